/*
 * Carries no data, so one shared INSTANCE serves every back navigation.
 */
package statements3;

public final class NavigatedBack implements NavigationEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
