/*
 * Immutable value that holds a menu list and a CompanyConfig. Two instances are equal when both
 * their menus and their configs are equal, and the menu is compared first.
 */
package app.company.settings;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompanySettings {
    public final List menu;
    public final CompanyConfig config;

    public CompanySettings(List menu, CompanyConfig config) {
        this.menu = menu;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanySettings)) {
            return false;
        }

        CompanySettings that = (CompanySettings) other;
        List otherMenu = that.menu;
        if (!Intrinsics.areEqual(this.menu, otherMenu)) {
            return false;
        }

        if (!Intrinsics.areEqual(config, that.config)) return false;
        else return true;
    }

    @Override
    public final int hashCode() {
        // The menu hash is scaled by 31 and the config hash is added to it: a menu hash of 1 and a
        // config hash of 4 give 31 + 4 = 35.
        int hash = menu.hashCode() * 31;
        return config.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CompanySettingsModel(menu=" + menu + ", config=" + config + ")";
    }
}
