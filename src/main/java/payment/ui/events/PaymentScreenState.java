/*
 * Immutable screen state for the payment UI, holding one optional notification. Equality, hash and
 * text all derive from that single field, so two states with equal notifications compare as equal.
 */
package payment.ui.events;

import app.paymentstatus.PaymentStatusViewData;
import app.support.AppUtilsKt;

public final class PaymentScreenState {
    public final PaymentStatusViewData notification;

    public PaymentScreenState(PaymentStatusViewData notification) {
        this.notification = notification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentScreenState)) {
            return false;
        }
        PaymentScreenState state = (PaymentScreenState) other;
        if (!AppUtilsKt.areEqual(notification, state.notification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PaymentStatusViewData notification = this.notification;
        // A null notification, as in the initial state, hashes to 0.
        return notification == null ? 0 : notification.hashCode();
    }

    @Override
    public final String toString() {
        return "State(notification=" + notification + ")";
    }
}
