/*
 * Immutable snapshot of the payment screen: an optional notification, lock and loading flags, and
 * a saved card awaiting CVC entry. copy builds a new snapshot instead of changing one, and equals,
 * hashCode and toString all cover the same four fields.
 */
package app.payment.state;

import app.payment.card.SavedCard;
import app.payment.status.PaymentStatusViewData;
import app.support.AppUtilsKt;

public final class PaymentUiState {

    public final PaymentStatusViewData notification;

    public final boolean isUiLocked;

    public final boolean isLoading;

    public final SavedCard needCvcForCard;

    public PaymentUiState(PaymentStatusViewData notification, boolean isUiLocked, boolean isLoading, SavedCard needCvcForCard) {
        this.notification = notification;
        this.isUiLocked = isUiLocked;
        this.isLoading = isLoading;
        this.needCvcForCard = needCvcForCard;
    }
    
    // Bits of mask select which values are taken over from the given state.
    public static PaymentUiState copy(PaymentUiState pus, PaymentStatusViewData notification, boolean isUiLocked, boolean isLoading, SavedCard needCvcForCard, int i) {
        // Example: mask 5 (bits 1 and 4) keeps pus.notification and pus.isLoading and takes
        // isUiLocked and needCvcForCard from the arguments; mask 0 uses only the arguments, and
        // mask 15 copies pus unchanged.
        notification = (i&1) != 0 ? pus.notification : notification;
        isUiLocked = (i&2) != 0 ? pus.isUiLocked : isUiLocked;
        isLoading = (i&4) != 0 ? pus.isLoading : isLoading;
        needCvcForCard = (i&8) != 0 ? pus.needCvcForCard : needCvcForCard;
        return new PaymentUiState(notification, isUiLocked, isLoading, needCvcForCard);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentUiState)) return false;
        PaymentUiState t = (PaymentUiState) other;
        if (!AppUtilsKt.equalsNullable(notification, t.notification)) return false;
        if (isUiLocked != t.isUiLocked) return false;
        if (isLoading != t.isLoading) return false;
        if (!AppUtilsKt.equalsNullable(needCvcForCard, t.needCvcForCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
    	// A null notification counts as 0; each flag is then passed with the running hash and 31
    	// to a_2.g, and the hash of needCvcForCard is added last with no further multiply.
    	int hash = (notification != null ? notification.hashCode() : 0) * 31;
        hash = org.spongycastle.crypto.digests.a_2.g(isUiLocked, hash, 31);
        hash = org.spongycastle.crypto.digests.a_2.g(isLoading, hash, 31);
        hash += needCvcForCard != null ? needCvcForCard.hashCode() : 0;
        return hash;
    }

    @Override
    public final String toString() {
        return "State(notification=" + notification + ", isUiLocked=" + isUiLocked + ", isLoading=" + isLoading + ", needCvcForCard=" + needCvcForCard + ")";
    }

}
