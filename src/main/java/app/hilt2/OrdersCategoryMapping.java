/*
 * Lets a switch over OrdersCategory branch on fixed case numbers: SUITABLE maps to 1, PERSONAL to
 * 2 and OTHER to 3, while any other constant keeps 0.
 */
package app.hilt2;

import ru.selvotec.feature_orders_api.domain.model.OrdersCategory;

public abstract class OrdersCategoryMapping {

    public static final int[] $SwitchMap$ru$selvotec$feature_orders_api$domain$model$OrdersCategory;

    static {
        int[] map = new int[OrdersCategory.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 rather than failing class setup when a
        // constant is absent.
        try {
            map[OrdersCategory.SUITABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OrdersCategory.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OrdersCategory.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$selvotec$feature_orders_api$domain$model$OrdersCategory = map;
    }
}
