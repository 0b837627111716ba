/*
 * Read-only 3DS server and ACS transaction identifiers, reference and signed content.
 */
package app.threeds;

public interface ChallengeParams {
    String get3DSServerTransactionID();

    String getAcsTransactionID();

    String getAcsRefNumber();

    String getAcsSignedContent();
}
