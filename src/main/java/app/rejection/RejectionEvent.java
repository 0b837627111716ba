package app.rejection;

/**
 * Marker of the rejection events (NavigatedBack).
 */
public interface RejectionEvent {
}
