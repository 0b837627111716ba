/*
 * Holds ordinal-to-case tables for PerformanceAnalytics.AppType (BRAND 1, STOCK 2) and
 * PerformanceAnalytics.InstallSource (GOOGLE_PLAY 1, RU_STORE 2, APP_GALLERY 3, FILE_SYSTEM 4,
 * UNKNOWN 5), filled once when the class is initialised. A switch reads table[constant.ordinal()]
 * and branches on the number, with 0 standing for a constant the tables do not name.
 * NoSuchFieldError is caught per entry, so one constant absent at run time zeroes only its slot
 * and initialisation still completes.
 */
package analytics2;

import ru.selvotec.analytics.PerformanceAnalytics;
import ru.selvotec.analytics.PerformanceAnalytics;

public abstract class PerformanceAnalyticsSwitchMapAlt {
    public static final int[] $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType;
    public static final int[] $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$InstallSource;

    static {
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
        // Sized from values() so any ordinal of the loaded InstallSource indexes within bounds;
        // unset slots stay 0.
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
