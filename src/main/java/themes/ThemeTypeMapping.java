/*
 * Table indexed by ThemeType ordinal, giving DANGER 1, WARNING 2 and SUCCESS 3, and 0 for any
 * other constant.
 */
package themes;

import ru.selvotec.feature_applications_api.domain.model.ThemeType;

public abstract class ThemeTypeMapping {
    public static final int[] $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType;

    static {
        int[] mapping = new int[ThemeType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves only its slot
            // at 0 instead of failing the whole table.
            mapping[ThemeType.DANGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ThemeType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ThemeType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType = mapping;
    }
}
