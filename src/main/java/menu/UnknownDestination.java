/*
 * Fallback menu destination. Its shared instance uses menu id 0 instead of a resource id, so
 * getMenuId returns 0 for it.
 */
package menu;

public final class UnknownDestination extends MenuDestination {

    public static final UnknownDestination instance = new UnknownDestination(0);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownDestination)) {
            return false;
        }

        // Any UnknownDestination matches any other, and menuId is not checked.
        return true;
    }

    @Override
    public final int hashCode() {
        return 809625569;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    public UnknownDestination(int menuId) {
        super(menuId);
    }
}
