/*
 * Stateless ConfigLoader value shared as INSTANCE. Every ShowPinError equals every other one, and
 * the fixed hashCode and name follow that equality.
 */
package app.auth.pincreate;

public final class ShowPinError implements ConfigLoader {
    public static final ShowPinError INSTANCE = new ShowPinError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ShowPinError showPinError = other instanceof ShowPinError ? (ShowPinError) other : null;
        if (showPinError == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 906914275;
    }

    @Override
    public final String toString() {
        return "ShowPinError";
    }
}
