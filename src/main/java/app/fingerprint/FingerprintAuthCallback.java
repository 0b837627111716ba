/*
 * Adapts platform fingerprint callbacks onto the app's biometric callback chain. Each event is
 * forwarded through owner.delegate, cast to BiometricCapabilityChecker, whose fingerprintManager
 * field is cast to AuthenticationCallback. Errors pass through unchanged. Failures and help
 * messages are posted through BiometricViewModel.setLiveValue, but only while the view model's
 * reference is still set. Success pulls the crypto object out of the platform result and hands a
 * BiometricResult on.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.lifecycle.m0_2;

import app.activity.result.ActivityHost;
import app.biometric.AuthenticationCallback;
import app.biometric.BiometricCallback;
import app.biometric.BiometricCapabilityChecker;
import app.biometric.BiometricResult;
import app.biometric.BiometricViewModel;
import app.holder.Holder;
import app.util2.DuplicateDetector;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * owner.delegate must be a BiometricCapabilityChecker whose fingerprintManager is an
     * AuthenticationCallback, or every callback fails with ClassCastException.
     */
    public final ActivityHost owner;

    public FingerprintAuthCallback(ActivityHost owner) {
        this.owner = owner;
    }

    /**
     * Forwards the error code and text unchanged and touches no view-model state.
     */
    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        ((AuthenticationCallback) ((BiometricCapabilityChecker) this.owner.delegate).fingerprintManager).onAuthenticationError(errMsgId, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        // The view model is held through a Reference, so once that reference is cleared, failures
        // are dropped.
        Reference ref = ((BiometricCallback) ((AuthenticationCallback) ((BiometricCapabilityChecker) this.owner.delegate).fingerprintManager)).callbackRef;
        // Failures reach the view model only when canShowFailure is set.
        if (ref.get() == null || !((BiometricViewModel) ref.get()).canShowFailure) {
            return;
        }
        BiometricViewModel viewModel = (BiometricViewModel) ref.get();
        // The failure event holder is created lazily and stays null until the first reported
        // failure.
        if (viewModel.failedEvent == null) {
            viewModel.failedEvent = new m0_2();
        }
        BiometricViewModel.setLiveValue(viewModel.failedEvent, Boolean.TRUE);
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Reference ref = ((BiometricCallback) ((AuthenticationCallback) ((BiometricCapabilityChecker) this.owner.delegate).fingerprintManager)).callbackRef;
        // As with failures, help messages are dropped once the reference is cleared, but here
        // there is no canShowFailure gate.
        if (ref.get() != null) {
            BiometricViewModel viewModel = (BiometricViewModel) ref.get();
            if (viewModel.helpEvent == null) {
                viewModel.helpEvent = new m0_2();
            }
            // Posts the platform's help text as is.
            BiometricViewModel.setLiveValue(viewModel.helpEvent, helpString);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Extracts the crypto object from the platform result and rewraps it as a CryptoCarrier
        // stored in a Holder.
        Holder holder = new Holder(13, CryptoHelper.wrapCrypto(CryptoHelper.extractCrypto(result)));
        ActivityHost owner = this.owner;
        // Throws NullPointerException early if owner is null.
        owner.getClass();
        DuplicateDetector crypto = null;
        CryptoCarrier carrier = (CryptoCarrier) holder.value;
        if (carrier != null) {
            // Only the first present of cipher, signature and mac is wrapped. For example, a
            // carrier holding both a cipher and a mac yields a DuplicateDetector around the
            // cipher.
            Cipher cipher = carrier.cipher;
            if (cipher != null) {
                crypto = new DuplicateDetector(cipher);
            } else {
                Signature signature = carrier.signature;
                if (signature != null) {
                    crypto = new DuplicateDetector(signature);
                } else {
                    Mac mac = carrier.mac;
                    if (mac != null) {
                        crypto = new DuplicateDetector(mac);
                    }
                }
            }
        }
        // Built even when crypto is still null, so success is reported whether or not a crypto
        // object came back.
        BiometricResult biometricResult = new BiometricResult(crypto, 2);
        ((AuthenticationCallback) ((BiometricCapabilityChecker) owner.delegate).fingerprintManager).onAuthenticationSucceeded(biometricResult);
    }
}
