/*
 * Three fixed LocationDataEvent instances with no state; with no equals override, they compare by
 * identity.
 */
package app.auth;

public final class NavigationTarget implements LocationDataEvent {
    public static final NavigationTarget STEP_ONE = new NavigationTarget();
    public static final NavigationTarget STEP_TWO = new NavigationTarget();
    public static final NavigationTarget STEP_THREE = new NavigationTarget();
}
