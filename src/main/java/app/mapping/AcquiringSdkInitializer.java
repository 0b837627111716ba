package app.mapping;

import acquiring.AcquiringClient;
import acquiring.AcquiringSdkHolder;
import acquiring.ThreeDsVersionChecker;

import acquiringsdk.SdkOperations;

import app.navigation.screen.AcquiringSdk;
import app.payment2.PaymentRepository;
import app.payment3.CertificateManager;
import app.payment3.CertificateProvider;
import app.payment3.CertificateRepository;
import app.payment3.PaymentOptionsLoader;
import app.support.AppUtilsKt;

import android.app.Application;

import environment.EnvironmentFactory;

/**
 * The acquiring SDK's set-up, one role of the compiled PushSdkAdapter that stands in its own class
 * (nothing of the app calls it yet; it waits for the acquiring SDK's payment classes).
 */
public final class AcquiringSdkInitializer {

    /**
     * Each call replaces the static PaymentRepository.formViewModel. Locking on this keeps two
     * concurrent calls from interleaving the assignment. Only sdk is null-checked; application is
     * passed through as is.
     */
    public void initSdk(AcquiringSdk sdk, Application application) {
        CertificateProvider certificateProvider = CertificateProvider.INSTANCE;
        synchronized (this) {
            AppUtilsKt.checkNotNullParameter(sdk, "sdk");
            PaymentRepository.formViewModel = new PaymentRepository(
                    new AcquiringSdkHolder(sdk),
                    new ThreeDsVersionChecker(sdk, application, certificateProvider),
                    new AcquiringClient(sdk),
                    new com.google.android.material.datepicker.c_2(),
                    new SdkOperations(sdk),
                    new PaymentOptionsLoader(new CertificateRepository(new CertificateManager(application), application)),
                    EnvironmentFactory.create(application)
            );
        }
    }
}
