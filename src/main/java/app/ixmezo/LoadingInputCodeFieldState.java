/*
 * Singleton field state compared by type with a fixed hash; OtpStateBinder renders it by clearing
 * focus, showing the progress bar and hiding the end icon.
 */
package app.ixmezo;

public final class LoadingInputCodeFieldState implements InputCodeFieldState {
    public static final LoadingInputCodeFieldState INSTANCE = new LoadingInputCodeFieldState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingInputCodeFieldState;
    }

    public final int hashCode() {
        return 1099017292;
    }

    public final String toString() {
        return "Loading";
    }
}
