/*
 * Stateless ConfigLoader value shared as INSTANCE. Any two NavigatedToMain instances are equal,
 * and the fixed hashCode keeps them consistent with that equality.
 */
package app.auth.pincreate;

public final class NavigatedToMain implements ConfigLoader {
    public static final NavigatedToMain INSTANCE = new NavigatedToMain();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        NavigatedToMain navigatedToMain = other instanceof NavigatedToMain ? (NavigatedToMain) other : null;
        if (navigatedToMain == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -553552236;
    }

    @Override
    public final String toString() {
        return "NavigatedToMain";
    }
}
