package app.sign.confirmation;

/**
 * Marker of the confirmation results (Success, Timeout).
 */
public interface ConfirmationResult {
}
