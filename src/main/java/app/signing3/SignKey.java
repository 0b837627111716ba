/*
 * Immutable pairing of a numeric key id with a non-null key string; equality and hash cover both.
 */
package app.signing3;

import app.support.AppUtilsKt;

public final class SignKey {
    public final long keyId;

    public final String signingKey;

    public SignKey(long keyId, String signingKey) {
        // The check reports the name key, which matches the label toString uses for this field.
        AppUtilsKt.checkNotNullParameter(signingKey, "key");
        this.keyId = keyId;
        this.signingKey = signingKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignKey)) return false;
        SignKey that = (SignKey) other;
        if (this.keyId != that.keyId) return false;
        if (!AppUtilsKt.equalsNullable(this.signingKey, that.signingKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For keyId 1 and signingKey "a": Long.hashCode(1)=1, times 31 gives 31, and adding
        // "a".hashCode()=97 gives 128.
        int result = Long.hashCode(keyId) * 31;
        result += signingKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignKey(id=");
        sb.append(this.keyId);
        sb.append(", key=");
        sb.append(this.signingKey);
        sb.append(")");
        return sb.toString();
    }
}
