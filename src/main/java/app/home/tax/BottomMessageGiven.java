/*
 * Home effect carrying one optional text message, so two effects with equal text are equal.
 * Equality, hash and text form all come from that message alone.
 */
package app.home.tax;
import kotlin.jvm.internal.Intrinsics;


public final class BottomMessageGiven implements HomeEffect {

    /**
     * May be null; equals and hashCode both allow it, and a null message hashes to 0.
     */
    public final String message;


    public BottomMessageGiven(String message) {
        this.message = message;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomMessageGiven)) return false;
        BottomMessageGiven o = (BottomMessageGiven) other;
        if (!Intrinsics.areEqual(message, o.message)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return message == null ? 0 : message.hashCode();
    }


    @Override
    public final String toString() {
        return "BottomMessageGiven(message=" + message + ")";
    }
}
