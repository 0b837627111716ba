/*
 * Immutable value pairing a public key string with a secret string, with equality and hashing
 * defined over both fields.
 */
package app.crypto;

import java.util.Objects;

public final class KeyPair2 {
    public final String publicKey;
    public final String secret;

    public KeyPair2(String publicKey, String secret) {
        this.publicKey = publicKey;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyPair2)) {
            return false;
        }
        KeyPair2 other = (KeyPair2) o;
        if (!Objects.equals(publicKey, other.publicKey)) {
            return false;
        }
        if (!Objects.equals(secret, other.secret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * publicKey hash + secret hash and calls hashCode on both fields directly,
        // so both must be non-null here.
        int result = publicKey.hashCode() * 31;
        return secret.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("KeyPair(public=").append(publicKey).append(", secret=").append(secret).append(")").toString();
    }
}
