/*
 * Header list item holding a fixed app name and version; item matching and content matching both
 * fall back to equality, and since every instance carries the same two constants, any two
 * instances compare equal.
 */
package app.info;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class AppInfoHeaderItem implements ItemMatcher {
    public final String appName;
    public final String appVersion;

    public AppInfoHeaderItem() {
        appName = "Example App";
        appVersion = "1.62.0";
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        // Same test as matchesContent, so an item counts as the same item only when it is fully
        // equal.
        return AppUtilsKt.areEqual(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.areEqual(this, other);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInfoHeaderItem)) {
            return false;
        }
        AppInfoHeaderItem other = (AppInfoHeaderItem) o;
        String otherName = other.appName;
        if (!AppUtilsKt.areEqual(appName, otherName)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(appVersion, other.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the name hash times 31, plus the version hash.
        int result = appName.hashCode() * 31;
        return appVersion.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("AppInfoHeaderItem(appName=").append(appName).append(", appVersion="), appVersion, ")");
    }
}
