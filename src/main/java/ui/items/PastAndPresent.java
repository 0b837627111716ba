/*
 * A stateless SendTokenContinuation singleton. Any two instances are equal, they all hash to one
 * constant, and they print as PastAndPresent.
 */
package ui.items;

public final class PastAndPresent implements SendTokenContinuation {
    public static final PastAndPresent INSTANCE = new PastAndPresent();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PastAndPresent;
    }

    public final int hashCode() {
        // DatePickerItem adds this same number to its hash when its constraints are non-null.
        return -1386853715;
    }

    public final String toString() {
        return "PastAndPresent";
    }
}
