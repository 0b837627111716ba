/*
 * Declares an empty marker interface that adds no methods to its implementers.
 */
package app.wallet.sheet;

public interface VerificationMarker {
}
