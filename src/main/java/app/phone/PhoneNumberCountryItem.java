/*
 * Holds one country row for phone-number entry: a region code, a title, an int icon and a
 * country-code string resource. equals compares all four fields, and matchesItem relies on it.
 * matchesContent looks only at the region code of another PhoneNumberCountryItem. hashCode starts
 * from the region code's hash times 31, chains the title and icon through helper calls, then adds
 * the country code's hash.
 */
package app.phone;


import app.context3.ItemMatcher;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberCountryItem implements ItemMatcher {
    public final String regionCode;
    public final String title;
    public final int icon;
    /**
     * The field is declared as StringResource, but the constructor accepts only
     * StringResource.IntResource.
     */
    public final StringResource countryCode;

    public PhoneNumberCountryItem(String regionCode, String title, int icon, StringResource.IntResource countryCode) {
        // regionCode is the only argument checked for null. hashCode calls regionCode.hashCode()
        // without a guard and relies on this check.
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        this.regionCode = regionCode;
        this.title = title;
        this.icon = icon;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        // areEqual calls equals on this item, so two items match only when the region code, title,
        // icon and country code all agree.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // Two items with regionCode "DE" but different titles give true here, yet false from
        // matchesItem.
        return other instanceof PhoneNumberCountryItem && Intrinsics.areEqual(((PhoneNumberCountryItem) other).regionCode, regionCode);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early before any field comparison.
        if (this == other)
            return true;
        if (!(other instanceof PhoneNumberCountryItem))
            return false;
        PhoneNumberCountryItem that = (PhoneNumberCountryItem) other;
        String otherRegionCode = that.regionCode;
        if (!Intrinsics.areEqual(regionCode, otherRegionCode))
            return false;
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (icon != that.icon)
            return false;
        if (!Intrinsics.areEqual(countryCode, that.countryCode))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = regionCode.hashCode() * 31;
        int hash = h7_2.c(title, result, 31);
        int iconHash = org.spongycastle.crypto.digests.a_2.a(icon, hash, 31);
        // The country code's hash is added last, with no further multiplication.
        return countryCode.hashCode() + iconHash;
    }

    @Override
    public final String toString() {
        // For example, this starts with "PhoneNumberCountryItem(regionCode=DE, title=Germany,
        // icon=5, countryCode=", and h7_2.k completes it with countryCode and ")".
        return h7_2.k(new StringBuilder("PhoneNumberCountryItem(regionCode=").append(regionCode).append(", title=").append(title)
                .append(", icon=").append(icon).append(", countryCode="), countryCode, ")");
    }
}
