/*
 * Forwards biometric prompt outcomes to a BiometricViewModel held through a WeakReference, so the
 * callback does not keep the view model alive. Errors are posted as a LocationDataEvent while the
 * model is attached and not dismissed. Successes are posted while the model is attached, after an
 * unknown auth type of -1 is replaced by one derived from the model's allowed authenticators. The
 * holder for results is created on the first success.
 */
package app.biometric;

import androidx.lifecycle.m0_2;

import java.lang.ref.WeakReference;

import authutil.BiometricUtilsKt;

public final class BiometricAuthCallback extends AuthenticationCallback {

    public final WeakReference callbackRef;

    public BiometricAuthCallback(BiometricViewModel viewModel) {
        callbackRef = new WeakReference<>(viewModel);
    }

    /**
     * @see AuthenticationCallback#onAuthenticationError(int, CharSequence)
     */
    @Override
    public final void onAuthenticationError(final int errorCode, final CharSequence errString) {
        // Posts nothing once the view model has been collected, dismissed or detached.
        if (callbackRef.get() != null
                && !((BiometricViewModel) callbackRef.get()).isDismissed
                && ((BiometricViewModel) callbackRef.get()).isAttached) {
            ((BiometricViewModel) callbackRef.get()).postError(new LocationDataEvent(errorCode, errString));
        }
    }

    /**
     * @see AuthenticationCallback#onAuthenticationSucceeded(BiometricResult)
     */
    @Override
    public final void onAuthenticationSucceeded(BiometricResult result) {
        if (callbackRef.get() != null && ((BiometricViewModel) callbackRef.get()).isAttached) {
            if (result.authType == -1) {
                final int authenticators = ((BiometricViewModel) callbackRef.get()).getAuthenticators();
                // If the low 15 bits are zero the type stays -1; otherwise it is 2 unless
                // isDeviceCredentialAllowed returns true. For example, 0x8000 & 0x7fff is 0, so
                // the type is -1.
                final int type = (authenticators & 0x7fff) == 0 || BiometricUtilsKt.isDeviceCredentialAllowed(authenticators)
                        ? -1
                        : 2;
                // Both fields are final, so a new result is built, carrying over the original
                // crypto object.
                result = new BiometricResult(result.cryptoObject, type);
            }
            final BiometricViewModel viewModel = (BiometricViewModel) callbackRef.get();
            if (viewModel.authenticationResult == null) {
                // Created on the first success only, so later results reuse the same holder.
                viewModel.authenticationResult = new m0_2();
            }
            BiometricViewModel.updateValue(viewModel.authenticationResult, result);
        }
    }
}
