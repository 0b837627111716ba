/*
 * Kotlin property reference to IdentificationSelfieState.identificationProgress. The single
 * INSTANCE carries the owner class, the property name and the getter signature, and get reads the
 * field straight from the state it is given, so callers can select that one property.
 */
package identification.action;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationProgressPropertyReference extends PropertyReference1Impl {

    public static final IdentificationProgressPropertyReference INSTANCE;

    static {
        INSTANCE = new IdentificationProgressPropertyReference(IdentificationSelfieState.class, "identificationProgress", "getIdentificationProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");
    }

    @Override
    public final Object get(Object o) {
        // The cast is unchecked, so an argument that is not an IdentificationSelfieState throws
        // ClassCastException.
        return ((IdentificationSelfieState) o).identificationProgress;
    }

    public IdentificationProgressPropertyReference(Class<?> cls, String jName, String str2) {
        super(cls, jName, str2, 0);
    }
}
