package navigation;

/**
 * The shared navigation object that the app component builds once (provider 51, its
 * sharedProvider); nothing reads a member of it yet.
 */
public final class NavigationHelper {
}
