package app.auth.pincreate;

/**
 * Marker type of the PIN creation screen's one-off events (navigation onwards, the PIN error).
 */
public interface ConfigLoader {
}
