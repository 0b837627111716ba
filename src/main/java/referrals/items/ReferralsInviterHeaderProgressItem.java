/*
 * Immutable header row holding one int progress value. Equality and hash rest on that value alone,
 * and content matching accepts any other progress header whatever its value.
 */
package referrals.items;


import app.context3.ItemMatcher;

import org.spongycastle.crypto.digests.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInviterHeaderProgressItem implements ItemMatcher {

    public final int progress;

    public ReferralsInviterHeaderProgressItem(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Only the class counts here, so a progress of 10 and one of 90 match on content but not
        // as items.
        return itemMatcher instanceof ReferralsInviterHeaderProgressItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of another class, null included, gives false before progress is read.
        return (obj instanceof ReferralsInviterHeaderProgressItem) && this.progress == ((ReferralsInviterHeaderProgressItem) obj).progress;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so progress 40 hashes to 40.
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return a_2.o(new StringBuilder("ReferralsInviterHeaderProgressItem(progress="), this.progress, ")");
    }
}
