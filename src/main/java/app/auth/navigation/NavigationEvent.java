package app.auth.navigation;

/**
 * Marker type of the PIN input screen's one-off events (navigation onwards, alerts, the PIN error).
 */
public interface NavigationEvent {
}
