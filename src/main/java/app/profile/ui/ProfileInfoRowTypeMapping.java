/*
 * Builds, once per class load, a table from ProfileInfoRowItemType ordinals to switch case
 * numbers: INN 1, EMAIL 2, FULL_NAME 3, PHONE 4, with any other constant left at 0. Each entry
 * catches NoSuchFieldError, so a constant absent at run time is skipped while the rest still map.
 */
package app.profile.ui;

import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType;

public abstract class ProfileInfoRowTypeMapping {
    public static final int[] $SwitchMap$ru$selvotec$feature_profile_impl$profile$presentation$model$ProfileInfoRowItemType;

    static {
        int[] mapping = new int[ProfileInfoRowItemType.values().length];
        try {
            mapping[ProfileInfoRowItemType.INN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileInfoRowItemType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileInfoRowItemType.FULL_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileInfoRowItemType.PHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_profile_impl$profile$presentation$model$ProfileInfoRowItemType = mapping;
    }
}
