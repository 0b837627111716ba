/*
 * Marks the events the create-statement screen posts for navigation.
 */
package statements3;

public interface NavigationEvent {
}
