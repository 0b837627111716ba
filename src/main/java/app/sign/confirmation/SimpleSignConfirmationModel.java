/*
 * Value holding a confirmation token and a code length. Equality needs both to match, and hashCode
 * is the token hash times 31 plus the length, e.g. a token hashing to 10 with length 6 gives 316.
 * The token must be non-null, while codeLength has no range check.
 */
package app.sign.confirmation;

import app.support.AppUtilsKt;

public final class SimpleSignConfirmationModel {
    public final int codeLength;
    public final String token;

    public SimpleSignConfirmationModel(String token, int codeLength) {
        AppUtilsKt.checkNotNullParameter(token, "token");
        this.token = token;
        this.codeLength = codeLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleSignConfirmationModel)) {
            return false;
        }
        SimpleSignConfirmationModel simpleSignConfirmationModel = (SimpleSignConfirmationModel) obj;
        if (!AppUtilsKt.equalsNullable(this.token, simpleSignConfirmationModel.token)) {
            return false;
        }
        return this.codeLength == simpleSignConfirmationModel.codeLength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.codeLength) + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SimpleSignConfirmationModel(token=" + this.token + ", codeLength=" + this.codeLength + ")";
    }
}
