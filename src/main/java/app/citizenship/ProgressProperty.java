/*
 * Property reference that reads the IdentificationProgress of an IdentificationCitizenshipState.
 * The shared progressProperty instance names it "progress" with its getter signature.
 */
package app.citizenship;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ProgressProperty extends PropertyReference1Impl {
    public static final ProgressProperty progressProperty = new ProgressProperty(IdentificationCitizenshipState.class, "progress", "getProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");

    @Override
    public final Object get(Object obj) {
        return ((IdentificationCitizenshipState) obj).progress;
    }

    public ProgressProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
