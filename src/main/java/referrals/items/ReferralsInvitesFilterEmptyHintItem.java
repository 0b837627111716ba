/*
 * Immutable hint row holding one required StringResource. Equality and hash follow that resource's
 * own equals and hashCode, and content matching accepts any other hint of this class.
 */
package referrals.items;


import app.context3.ItemMatcher;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInvitesFilterEmptyHintItem implements ItemMatcher {

    /**
     * Never null, because the constructor rejects null before assigning it.
     */
    public final StringResource text;

    public ReferralsInvitesFilterEmptyHintItem(StringResource text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Only the class is tested, so two hints with different resources still match on content.
        return itemMatcher instanceof ReferralsInvitesFilterEmptyHintItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two hints are equal exactly when their resources are equal under StringResource.equals.
        return (obj instanceof ReferralsInvitesFilterEmptyHintItem) && Intrinsics.areEqual(this.text, ((ReferralsInvitesFilterEmptyHintItem) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("ReferralsInvitesFilterEmptyHintItem(text="), this.text, ")");
    }
}
