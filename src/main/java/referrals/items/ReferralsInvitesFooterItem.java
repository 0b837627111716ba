/*
 * Stateless footer row shared through INSTANCE; with no fields, its matching depends only on
 * identity and class.
 */
package referrals.items;


import app.context3.ItemMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInvitesFooterItem implements ItemMatcher {
    public static final ReferralsInvitesFooterItem INSTANCE = new ReferralsInvitesFooterItem();

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // No equals override exists, so item matching holds only for the same object.
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof ReferralsInvitesFooterItem;
    }
}
