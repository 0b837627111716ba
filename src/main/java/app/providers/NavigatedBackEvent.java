/*
 * Stateless NavigationEvent singleton: equals accepts any instance of the class and toString gives
 * its name.
 */
package app.providers;

public final class NavigatedBackEvent implements NavigationEvent {
    public static final NavigatedBackEvent INSTANCE = new NavigatedBackEvent();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBackEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances alike.
        return 1579576319;
    }

    public final String toString() {
        return "NavigatedBack";
    }
}
