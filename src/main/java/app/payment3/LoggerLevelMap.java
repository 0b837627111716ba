/*
 * Lookup table from Logger$Level ordinals to case numbers 1 to 5, so that a switch over levels can
 * index by ordinal. Any level not listed keeps 0.
 */
package app.payment3;

import com.emvco3ds.sdk.spec.Logger$Level;

public abstract class LoggerLevelMap {
    public static final int[] $SwitchMap$com$emvco3ds$sdk$spec$Logger$Level;

    static {
        int[] iArr = new int[Logger$Level.values().length];
        try {
            iArr[Logger$Level.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Logger$Level.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Logger$Level.VERBOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Logger$Level.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Logger$Level.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$emvco3ds$sdk$spec$Logger$Level = iArr;
    }
}
