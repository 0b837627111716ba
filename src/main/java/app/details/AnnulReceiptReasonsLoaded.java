/*
 * Carries the list of reasons for annulling a receipt as one MessageState value. The constructor
 * rejects a null list. Equality and hash code depend only on that list, so two instances that hold
 * equal lists compare equal.
 */
package app.details;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnulReceiptReasonsLoaded
implements MessageState {
    public final List reasons;

    public AnnulReceiptReasonsLoaded(List list) {
        Intrinsics.checkNotNullParameter(list, "reasons");
        this.reasons = list;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof AnnulReceiptReasonsLoaded)) {
                return false;
            }
            object = (AnnulReceiptReasonsLoaded)object;
            // Intrinsics.areEqual checks for null and then uses List.equals, so both the order and
            // the elements of the reasons must match.
            if (!Intrinsics.areEqual(this.reasons, ((AnnulReceiptReasonsLoaded)object).reasons)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.reasons.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnnulReceiptReasonsLoaded(reasons=");
        stringBuilder.append(this.reasons);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
