package referrals.items;

import app.support.a1_2;

import app.context3.ItemMatcher;

/**
 * No fields and no equals override, so equality is object identity. Use the shared INSTANCE rather
 * than new instances.
 */
public final class ReferralsInviteesLoadingItem implements ItemMatcher {
    public static final ReferralsInviteesLoadingItem INSTANCE = new ReferralsInviteesLoadingItem();

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return a1_2.a(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof ReferralsInviteesLoadingItem;
    }
}
