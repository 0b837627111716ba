/*
 * Reflective one-parameter reference to AgreementSigningState's areTermsAccepted flag, shared
 * through the single INSTANCE.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AreTermsAcceptedProperty extends PropertyReference1Impl {
    public static final AreTermsAcceptedProperty INSTANCE = new AreTermsAcceptedProperty(AgreementSigningState.class, "areTermsAccepted", "getAreTermsAccepted()Z");

    public AreTermsAcceptedProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        // The flag is boxed to Boolean on return, and the receiver is cast without a check.
        return ((AgreementSigningState) obj).areTermsAccepted;
    }
}
