package referrals.items;

import app.support.a1_2;

import app.context3.ItemMatcher;

/**
 * equals is not overridden, so equality is identity. Reuse INSTANCE for every footer.
 */
public final class ReferralsInvitesFooterItem implements ItemMatcher {
    public static final ReferralsInvitesFooterItem INSTANCE = new ReferralsInvitesFooterItem();

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return a1_2.a(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof ReferralsInvitesFooterItem;
    }
}
