package app.confirmation;

/**
 * Marker type of the code confirmation's one-off states (nothing to show, a token error shown).
 */
public interface ConfirmationState {
}
