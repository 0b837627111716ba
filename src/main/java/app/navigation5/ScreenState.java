/*
 * Immutable screen state holding an optional payment status notification, where null means nothing
 * is shown. Equality, hashing and the text form depend only on that notification.
 */
package app.navigation5;

import app.status.PaymentStatusViewData;
import app.support.AppUtilsKt;

public final class ScreenState {
    public final PaymentStatusViewData notification;

    public ScreenState(PaymentStatusViewData paymentStatusViewData) {
        this.notification = paymentStatusViewData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenState)) {
            return false;
        }
        ScreenState other = (ScreenState) o;
        if (!AppUtilsKt.areEqual(notification, other.notification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PaymentStatusViewData notification = this.notification;
        // A null notification hashes to 0, so any two empty states hash alike.
        return notification == null ? 0 : notification.hashCode();
    }

    @Override
    public final String toString() {
        return "State(notification=" + notification + ")";
    }
}
