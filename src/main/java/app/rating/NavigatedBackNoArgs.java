/*
 * Navigation action with no payload, shared through one instance.
 */
package app.rating;

public final class NavigatedBackNoArgs implements NavigationAction {
    public static final NavigatedBackNoArgs INSTANCE = new NavigatedBackNoArgs();
}
