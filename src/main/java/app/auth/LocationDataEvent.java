package app.auth;

/**
 * Marker type of the phone sign-in screen's one-off events (navigation to the code screen, to a
 * web page, to the restricted message, and the delayed steps).
 */
public interface LocationDataEvent {
}
