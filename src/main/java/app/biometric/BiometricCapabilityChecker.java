/*
 * Reports whether authentication is possible for authenticator mask 255, returning one of the
 * status codes below. create stores the context and picks managers by API level: a platform
 * BiometricManager from API 29 and a FingerprintContextHolder up to API 29, so both exist on API
 * 29. From API 30, canAuthenticate2 defers to the platform. On older levels it checks the
 * keyguard, then, if device credential is not allowed, uses the platform status on API 29, the
 * fingerprint feature on API 28, and canAuthenticateWithFingerprint below that.
 */
package app.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.fingerprint.FingerprintContextHolder;
import app.fingerprint.FingerprintHelper;

import authutil.BiometricUtilsKt;

public final class BiometricCapabilityChecker {
    private static final String TAG = "BiometricManager";

    /**
     * These are the only values the two check methods return, apart from whatever the platform
     * calls on API 29 and 30 return.
     */
    private static final int BIOMETRIC_SUCCESS = 0;
    private static final int BIOMETRIC_STATUS_UNKNOWN = -1;
    private static final int BIOMETRIC_ERROR_UNSUPPORTED = -2;
    private static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    private static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    private static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    /**
     * These fields are typed Object and cast at each use; each is null when create ran on an API
     * level that excludes it.
     */
    public Object biometricManager; // android.hardware.biometrics.BiometricManager
    public Object fingerprintManager; // FingerprintContextHolder
    /**
     * Set by create; canAuthenticate2 reads its context to get the keyguard and the package
     * manager.
     */
    public Object contextHolder;

    /**
     * Creates a new instance of a {@code BiometricCapabilityChecker}.
     *
     * @param context The context.
     * @return A new instance of {@code BiometricCapabilityChecker}.
     */
    public static BiometricCapabilityChecker create(final Context context) {
        ContextHolder contextHolder2 = new ContextHolder(context, 0);
        BiometricCapabilityChecker checker = new BiometricCapabilityChecker();
        checker.contextHolder = contextHolder2;
        checker.biometricManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                BiometricManagerCompat.getBiometricManager(contextHolder2.context) : null;
        // Above API 29 this stays null, so canAuthenticateWithFingerprint returns HW_UNAVAILABLE
        // (1).
        checker.fingerprintManager = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q ?
                new FingerprintContextHolder(contextHolder2.context) : null;
        return checker;
    }

    /**
     * Check if the user can authenticate successfully with the authenticator mask 255.
     *
     * @return An integer representing the result.
     */
    public final int canAuthenticate2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (biometricManager == null) {
                Log.e(TAG, "Failure in canAuthenticate(). BiometricManager was null.");
                return BIOMETRIC_ERROR_HW_UNAVAILABLE;
            }
            return BiometricManagerApi30.canAuthenticate(
                    (android.hardware.biometrics.BiometricManager) biometricManager,
                    255);
        }

        // Before API 30 the mask is validated here rather than by the platform.
        if (!BiometricUtilsKt.isValidAuthenticators(255)) {
            return BIOMETRIC_ERROR_UNSUPPORTED;
        }

        // Without a keyguard service the result is NO_HARDWARE (12), whatever the authenticators.
        if (KeyguardHelper.getKeyguardManager(((ContextHolder) contextHolder).context) == null) {
            return BIOMETRIC_ERROR_NO_HARDWARE;
        }

        // When device credential is allowed, a secure keyguard alone is enough, and the method
        // falls through to success.
        if (BiometricUtilsKt.isDeviceCredentialAllowed(255)) {
            final KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(((ContextHolder) contextHolder).context);
            if (keyguardManager == null || !KeyguardHelper.isKeyguardSecure(keyguardManager)) {
                return BIOMETRIC_ERROR_NONE_ENROLLED;
            }
        } else {
            // Device credential is not allowed here, so the check splits by exact API level.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                if (biometricManager == null) {
                    Log.e(TAG, "Failure in canAuthenticate(). BiometricManager was null.");
                    return BIOMETRIC_ERROR_HW_UNAVAILABLE;
                }
                return BiometricManagerCompat.getAuthStatus((android.hardware.biometrics.BiometricManager)
                        biometricManager);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                // On API 28 the fingerprint feature has to be present.
                final Context context = ((ContextHolder) contextHolder).context;
                // The chain short-circuits, so a null context or package manager counts as no
                // fingerprint feature.
                boolean isBiometricFeatureAvailable =
                        context != null
                                && context.getPackageManager() != null
                                && Api28Impl.hasFingerprintFeature(context.getPackageManager());


                if (!isBiometricFeatureAvailable) {
                    return BIOMETRIC_ERROR_NO_HARDWARE;
                }
                final KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(((ContextHolder) contextHolder).context);
                // Without a secure keyguard, the fingerprint status is returned as is.
                if (keyguardManager == null || !KeyguardHelper.isKeyguardSecure(keyguardManager)) {
                    return canAuthenticateWithFingerprint();
                }
                // For example, with a secure keyguard but no enrolled fingerprint, the fingerprint
                // check gives 11, which becomes STATUS_UNKNOWN (-1); a result of 0 falls through
                // to success.
                if (canAuthenticateWithFingerprint() != BIOMETRIC_SUCCESS) {
                    return BIOMETRIC_STATUS_UNKNOWN;
                }
            } else {
                // Below API 28 the fingerprint check alone decides the result.
                return canAuthenticateWithFingerprint();
            }
        }
        return BIOMETRIC_SUCCESS;
    }

    /**
     * Checks if a fingerprint sensor is available and the user has enrolled a fingerprint.
     *
     * @return An integer representing the result.
     */
    public final int canAuthenticateWithFingerprint() {
        if (fingerprintManager == null) {
            Log.e(TAG, "Failure in canAuthenticate(). FingerprintManager was null.");
            return BIOMETRIC_ERROR_HW_UNAVAILABLE;
        }

        android.hardware.fingerprint.FingerprintManager fm = FingerprintHelper
                .getFingerprintManager(((FingerprintContextHolder) fingerprintManager).context);
        // No manager, or no detected hardware, ends at NO_HARDWARE (12).
        final boolean isFingerprintAvailable = fm != null && FingerprintHelper.isHardwareDetected(fm);
        if (isFingerprintAvailable) {
            // The manager is fetched again before the enrollment check; if it is absent, the
            // result is NONE_ENROLLED (11).
            fm = FingerprintHelper.getFingerprintManager(((FingerprintContextHolder) fingerprintManager).context);
            if (fm == null || !FingerprintHelper.hasEnrolledFingerprints(fm)) {
                return BIOMETRIC_ERROR_NONE_ENROLLED;
            } else {
                return BIOMETRIC_SUCCESS;
            }
        }
        return BIOMETRIC_ERROR_NO_HARDWARE;
    }
}
