/*
 * Immutable row model for one invitee, holding a required name and status text, an optional
 * deadline and progress value, and a status colour. The two matching checks and equals all compare
 * every field, so a change to any field makes two rows differ under each check. The hash and text
 * forms cover the same five fields.
 */
package referrals.items;


import app.context3.ItemMatcher;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInviteeItem implements ItemMatcher {

    public final String referralName;

    /**
     * May be null; equals treats two null deadlines as equal.
     */
    public final String dateLimit;

    /**
     * May be null; hashCode counts a null value as 0.
     */
    public final Integer progressPercent;

    public final String statusDescription;

    public final int statusColor;

    /**
     * Only referralName and statusDescription are checked for null, and a null there fails before
     * any field is set; the other three fields take null freely, and dateLimit and progressPercent
     * keep it.
     */
    public ReferralsInviteeItem(String referralName, String dateLimit, Integer progressPercent, String statusDescription, int statusColor) {
        Intrinsics.checkNotNullParameter(referralName, "referralName");
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        this.referralName = referralName;
        this.dateLimit = dateLimit;
        this.progressPercent = progressPercent;
        this.statusDescription = statusDescription;
        this.statusColor = statusColor;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // Intrinsics.areEqual is null-safe, so a null argument gives false rather than throwing.
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Content matching is as strict as item matching here: rows that differ only in
        // statusColor fail both checks.
        return Intrinsics.areEqual(this, itemMatcher);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsInviteeItem)) {
            return false;
        }
        ReferralsInviteeItem referralsInviteeItem = (ReferralsInviteeItem) obj;
        // The fields are compared in declaration order and the check stops at the first mismatch;
        // the int colour is compared with == and the others null-safely.
        return Intrinsics.areEqual(this.referralName, referralsInviteeItem.referralName) && Intrinsics.areEqual(this.dateLimit, referralsInviteeItem.dateLimit) && Intrinsics.areEqual(this.progressPercent, referralsInviteeItem.progressPercent) && Intrinsics.areEqual(this.statusDescription, referralsInviteeItem.statusDescription) && this.statusColor == referralsInviteeItem.statusColor;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31 in declaration order, so the order of steps
        // decides the resulting value.
        int iHashCode = this.referralName.hashCode() * 31;
        int iHashCode2 = h7_2.c(this.dateLimit, iHashCode, 31);
        Integer num = this.progressPercent;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        return Integer.hashCode(this.statusColor) + h7_2.c(this.statusDescription, iHashCode3, 31);
    }

    @Override
    public final String toString() {
        // The builder holds every field except statusColor when it is passed on at the last step.
        StringBuilder sb = new StringBuilder("ReferralsInviteeItem(referralName=");
        sb.append(this.referralName);
        sb.append(", dateLimit=");
        sb.append(this.dateLimit);
        sb.append(", progressPercent=");
        sb.append(this.progressPercent);
        sb.append(", statusDescription=");
        sb.append(this.statusDescription);
        sb.append(", statusColor=");
        return a_2.o(sb, this.statusColor, ")");
    }
}
