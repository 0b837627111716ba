/*
 * A stateless back-press action shared as one INSTANCE; PaymentViewModel matches it with areEqual
 * and responds by checking payment status.
 */
package payment.ui.events;

public final class BackPressed implements PaymentAction {
    public static final BackPressed INSTANCE = new BackPressed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackPressed)) {
            return false;
        }
        BackPressed backPressed = (BackPressed) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals treating all instances alike.
        return 1704331809;
    }

    @Override
    public final String toString() {
        return "BackPressed";
    }
}
