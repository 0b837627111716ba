package events;

/**
 * Marker of the statist event handlers.
 */
public interface StatistEvent {
}
