/*
 * Lets a switch over OrdersMenuItem$OrdersMenu branch on fixed case numbers: MY_ORDERS maps to 1
 * and MY_SCHEDULE to 2. Any other constant keeps 0, as does a constant missing at run time, whose
 * NoSuchFieldError is caught.
 */
package app.hilt2;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem$OrdersMenu;

public abstract class OrdersMenuMapping {

    public static final int[] $SwitchMap$ru$selvotec$feature_orders_impl$orders$presentation$list$main$model$OrdersMenuItem$OrdersMenu;

    static {
        int[] map = new int[OrdersMenuItem$OrdersMenu.values().length];
        try {
            map[OrdersMenuItem$OrdersMenu.MY_ORDERS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OrdersMenuItem$OrdersMenu.MY_SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$selvotec$feature_orders_impl$orders$presentation$list$main$model$OrdersMenuItem$OrdersMenu = map;
    }
}
