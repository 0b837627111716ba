/*
 * Navigation event with no data. Every instance equals every other, and all share one fixed hash.
 */
package app.sync;

public final class NavigatedBack implements NavigationEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because any two instances are equal.
        return -277997788;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
