/*
 * Immutable pair of a crypto object and an auth type; BiometricAuthCallback replaces a type of -1
 * before posting.
 */
package app.biometric;

import app.util2.DuplicateDetector;

public final class BiometricResult {

    public final DuplicateDetector cryptoObject;

    public final int authType;

    public BiometricResult(final DuplicateDetector cryptoObject, final int authType) {
        this.cryptoObject = cryptoObject;
        this.authType = authType;
    }
}
