/*
 * A property reference that reads identificationProgress from an IdentificationPassportState,
 * shared as the single IDENTIFICATION_PROGRESS instance. The signature string names the getter in
 * JVM descriptor form.
 */
package identification.passport;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationProgressProperty extends PropertyReference1Impl {
    public static final IdentificationProgressProperty IDENTIFICATION_PROGRESS = new IdentificationProgressProperty(IdentificationPassportState.class, "identificationProgress", "getIdentificationProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");

    @Override
    public final Object get(Object receiver) {
        // The receiver must be an IdentificationPassportState, or this cast fails.
        return ((IdentificationPassportState) receiver).identificationProgress;
    }

    public IdentificationProgressProperty(Class klass, String name, String signature) {
        super(klass, name, signature, 0);
    }
}
