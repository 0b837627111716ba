/*
 * Singleton field state compared by type, so any instance equals INSTANCE, and the fixed hash
 * matches that; OtpStateBinder hides progress and clears the error for it.
 */
package app.ixmezo;

public final class DefaultInputCodeFieldState implements InputCodeFieldState {
    public static final DefaultInputCodeFieldState INSTANCE = new DefaultInputCodeFieldState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultInputCodeFieldState;
    }

    public final int hashCode() {
        return -1987796655;
    }

    public final String toString() {
        return "Default";
    }
}
