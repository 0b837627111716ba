package app.wallet.sheet;

import functions.PropertyGetter;

/**
 * Property getter that exposes VerificationState.torchEnabled as a boxed Boolean, through one
 * shared INSTANCE.
 */
public final class TorchEnabledProperty extends PropertyGetter {
    public static final TorchEnabledProperty INSTANCE = new TorchEnabledProperty(VerificationState.class, "isTorchEnabled", "isTorchEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((VerificationState) obj).torchEnabled);
    }

    public TorchEnabledProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
