/*
 * Immutable header row holding one required text. Equality and hash use that text alone, and
 * content matching accepts any other header of this class whatever its text.
 */
package referrals.items;


import app.context3.ItemMatcher;

import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInviterHeaderProgressTextItem implements ItemMatcher {

    public final String text;

    public ReferralsInviterHeaderProgressTextItem(String text) {
        // The null check runs before assignment, so text is never null afterwards, and hashCode
        // can call text.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Only the class is tested; rows with different texts still match on content.
        return itemMatcher instanceof ReferralsInviterHeaderProgressTextItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Texts are compared with String equality, which is case-sensitive and exact.
        return (obj instanceof ReferralsInviterHeaderProgressTextItem) && Intrinsics.areEqual(this.text, ((ReferralsInviterHeaderProgressTextItem) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("ReferralsInviterHeaderProgressTextItem(text="), this.text, ")");
    }
}
