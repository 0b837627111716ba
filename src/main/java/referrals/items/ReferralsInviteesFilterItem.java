/*
 * Immutable row model for the invitee filter, holding a count and an on/off flag. Item matching
 * needs both values equal, but content matching accepts any other filter row, so the two checks
 * can disagree.
 */
package referrals.items;


import app.context3.ItemMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInviteesFilterItem implements ItemMatcher {

    public final int inviteesCount;

    public final boolean isFilterActive;

    public ReferralsInviteesFilterItem(int inviteesCount, boolean isFilterActive) {
        this.inviteesCount = inviteesCount;
        this.isFilterActive = isFilterActive;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Ignores both fields: a row built with (3, true) and one built with (5, false) match on
        // content even though matchesItem rejects them.
        return itemMatcher instanceof ReferralsInviteesFilterItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsInviteesFilterItem)) {
            return false;
        }
        ReferralsInviteesFilterItem referralsInviteesFilterItem = (ReferralsInviteesFilterItem) obj;
        return this.inviteesCount == referralsInviteesFilterItem.inviteesCount && this.isFilterActive == referralsInviteesFilterItem.isFilterActive;
    }

    @Override
    public final int hashCode() {
        // Example: count 2 with the flag false gives 2 * 31 + Boolean.hashCode(false) = 62 + 1237
        // = 1299.
        return Boolean.hashCode(this.isFilterActive) + (Integer.hashCode(this.inviteesCount) * 31);
    }

    @Override
    public final String toString() {
        return "ReferralsInviteesFilterItem(inviteesCount=" + this.inviteesCount + ", isFilterActive=" + this.isFilterActive + ")";
    }
}
