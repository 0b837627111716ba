/*
 * A stateless resume action shared as INSTANCE; on it PaymentViewModel applies options once and
 * restarts status polling for a started payment.
 */
package payment.ui.events;

public final class Resume implements PaymentAction {
    public static final Resume INSTANCE = new Resume();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resume)) {
            return false;
        }
        Resume resume = (Resume) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals.
        return -1083309177;
    }

    @Override
    public final String toString() {
        return "Resume";
    }
}
