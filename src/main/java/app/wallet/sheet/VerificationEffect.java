package app.wallet.sheet;

/**
 * A one-off effect of the work time sheet verification screen: a message to show, or the verified
 * order to hand back.
 */
public interface VerificationEffect {
}
