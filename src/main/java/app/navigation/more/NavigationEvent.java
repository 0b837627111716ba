/*
 * Empty marker type that the NavigatedTo singleton events implement.
 */
package app.navigation.more;

public interface NavigationEvent {
}
