/*
 * Singleton confirmation result for a timeout. Every Timeout equals every other and shares one
 * fixed hash, so all of them compare and hash alike.
 */
package app.sign.confirmation;

public final class Timeout implements ConfirmationResult {
    public static final Timeout INSTANCE = new Timeout();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Timeout) && true;
    }

    @Override
    public final int hashCode() {
        return 73090939;
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
