/*
 * Stateless loading row shared through INSTANCE; it has no fields, and both matching checks depend
 * only on identity or class.
 */
package referrals.items;


import app.context3.ItemMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInviteesLoadingItem implements ItemMatcher {
    public static final ReferralsInviteesLoadingItem INSTANCE = new ReferralsInviteesLoadingItem();

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // equals is not overridden, so this is true only for the very same object, such as
        // INSTANCE compared with itself.
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof ReferralsInviteesLoadingItem;
    }
}
