package order.details.effects;

/**
 * Marker of the full name actions (NoOpAction).
 */
public interface FullNameAction {
}
