/*
 * Builds two lookup tables, indexed by the ordinal of a PerformanceAnalytics.AppType or
 * PerformanceAnalytics.InstallSource constant, that give the case number a switch over that enum
 * uses: BRAND 1 and STOCK 2, and GOOGLE_PLAY 1 through UNKNOWN 5. Both tables are filled once, in
 * the static initialiser, and any constant not named keeps the default 0. Each store has its own
 * try, so a constant missing from the enum at run time leaves only its own slot at 0.
 */
package analytics2;

import ru.selvotec.analytics.PerformanceAnalytics;
import ru.selvotec.analytics.PerformanceAnalytics;

public abstract class PerformanceAnalyticsSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType;
    public static final int[] $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$InstallSource;

    static {
        // Sized from values() so every ordinal of the loaded enum is a valid index.
        int[] appTypes = new int[PerformanceAnalytics.AppType.values().length];
        try {
            appTypes[PerformanceAnalytics.AppType.BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            appTypes[PerformanceAnalytics.AppType.STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType = appTypes;
        int[] installSources = new int[PerformanceAnalytics.InstallSource.values().length];
        try {
            installSources[PerformanceAnalytics.InstallSource.GOOGLE_PLAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            installSources[PerformanceAnalytics.InstallSource.RU_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            installSources[PerformanceAnalytics.InstallSource.APP_GALLERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            installSources[PerformanceAnalytics.InstallSource.FILE_SYSTEM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            installSources[PerformanceAnalytics.InstallSource.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$InstallSource = installSources;
    }
}
