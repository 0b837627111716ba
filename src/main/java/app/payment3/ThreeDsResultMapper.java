package app.payment3;

import app.threeds.ThreeDsTransaction;

import app.threeds2.ThreeDsCertificateManager;

/**
 * Holds the 3DS transaction as session for a successful payment result.
 */
public final class ThreeDsResultMapper {
    public final ThreeDsTransaction session;

    public ThreeDsResultMapper(ThreeDsCertificateManager threeDsCertificateManager, ThreeDsTransaction threeDsTransaction) {
        this.session = threeDsTransaction;
    }
}
