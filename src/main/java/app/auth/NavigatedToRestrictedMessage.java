/*
 * Event value implementing LocationDataEvent that wraps one InfoMessageModel and compares, hashes
 * and prints by it.
 */
package app.auth;


import ru.selvotec.core.presentation.model.InfoMessageModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToRestrictedMessage implements LocationDataEvent {

    public final InfoMessageModel message;

    /**
     * The message is not checked for null. equals tolerates null through Intrinsics.areEqual, but
     * hashCode calls message.hashCode() and so needs a non-null message.
     */
    public NavigatedToRestrictedMessage(InfoMessageModel message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToRestrictedMessage)) {
            return false;
        } else {
            NavigatedToRestrictedMessage that = (NavigatedToRestrictedMessage) other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "NavigatedToRestrictedMessage(message=" + this.message + ")";
    }
}
