/*
 * Stateless NavigationEvent singleton: equals matches any instance of the class, and toString
 * returns NavigatedToAppSettings.
 */
package app.providers;

public final class NavigatedToAppSettingsEvent implements NavigationEvent {
    public static final NavigatedToAppSettingsEvent INSTANCE = new NavigatedToAppSettingsEvent();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToAppSettingsEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash fits equals, which treats all instances alike.
        return -1688974383;
    }

    public final String toString() {
        return "NavigatedToAppSettings";
    }
}
