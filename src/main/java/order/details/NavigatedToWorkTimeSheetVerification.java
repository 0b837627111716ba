/*
 * Order-details action carrying a bid id, with equality, hash code and text form based on that id
 * alone.
 */
package order.details;

import app.support.AppUtilsKt;
import unnamed.TextHelpers;

public final class NavigatedToWorkTimeSheetVerification implements OrderDetailsAction2 {
    public final String bidId;

    public NavigatedToWorkTimeSheetVerification(String str) {
        this.bidId = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigatedToWorkTimeSheetVerification(bidId=");
        return TextHelpers.appendTwo(sb, this.bidId, ")");
    }

    @Override
    public final int hashCode() {
        // Needs a non-null bidId, since it calls bidId.hashCode() directly.
        return this.bidId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToWorkTimeSheetVerification)) {
            return false;
        }
        NavigatedToWorkTimeSheetVerification navigatedToWorkTimeSheetVerification = (NavigatedToWorkTimeSheetVerification) obj;
        // Equality depends on bidId alone; no other state takes part.
        if (!AppUtilsKt.equalsNullable(this.bidId, navigatedToWorkTimeSheetVerification.bidId)) {
            return false;
        }
        return true;
    }
}
