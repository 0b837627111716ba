/*
 * A singleton Kotlin property reference for VerificationState.isTorchEnabled; get reads the
 * torchEnabled field of the passed state and returns it boxed.
 */
package app.wallet.sheet;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TorchEnabledProperty extends PropertyReference1Impl {
    public static final TorchEnabledProperty INSTANCE = new TorchEnabledProperty(VerificationState.class, "isTorchEnabled", "isTorchEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((VerificationState) obj).torchEnabled);
    }

    public TorchEnabledProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
