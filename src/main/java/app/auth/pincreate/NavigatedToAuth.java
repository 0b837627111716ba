/*
 * Stateless ConfigLoader value with one shared INSTANCE. equals accepts any NavigatedToAuth, and
 * hashCode is a fixed constant, so every instance compares and hashes alike.
 */
package app.auth.pincreate;

public final class NavigatedToAuth implements ConfigLoader {
    public static final NavigatedToAuth INSTANCE = new NavigatedToAuth();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        NavigatedToAuth navigatedToAuth = other instanceof NavigatedToAuth ? (NavigatedToAuth) other : null;
        if (navigatedToAuth == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -553890173;
    }

    @Override
    public final String toString() {
        return "NavigatedToAuth";
    }
}
