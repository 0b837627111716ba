package app.providers;

/**
 * Marker type of the code confirmation screen's one-off events (navigated back, to the app
 * settings, new code sent).
 */
public interface NavigationEvent {
}
