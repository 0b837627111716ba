/*
 * Holds one checked token string and does not override equals or hashCode.
 */
package app.signing3;

import app.support.AppUtilsKt;

public final class SignatureToken {

    public final String token;

    public SignatureToken(String token, String organizationName) {
        AppUtilsKt.checkNotNullParameter(token, "value");
        this.token = token;
    }
}
