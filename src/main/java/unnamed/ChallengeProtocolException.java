/*
 * Checked exception carrying an error code; its message joins description and message with a colon
 * and space, so "A" and "B" give "A: B". The constructor also makes an ERROR-level call with all
 * three values joined by slashes.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

public final class ChallengeProtocolException extends Exception {
    public final ErrorCode element;
    public final String description;

    public ChallengeProtocolException(ErrorCode errorCode, String description, String message) {
        super(TextHelpers.concat3(description, ": ", message));
        com.bumptech.glide.c_2.d(Logger$Level.ERROR, errorCode + "/" + description + "/" + message, "ChallengeProtocolException", "constructor", 18, null);
        this.element = errorCode;
        this.description = message;
    }
}
