/*
 * Exposes AgreementSigningState's agreementLink field as a reflective one-parameter property
 * reference, shared through the single INSTANCE.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AgreementLinkProperty extends PropertyReference1Impl {
    public static final AgreementLinkProperty INSTANCE = new AgreementLinkProperty(AgreementSigningState.class, "agreementLink", "getAgreementLink()Ljava/lang/String;");

    public AgreementLinkProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        // The receiver is cast without a check, so a receiver that is not a state throws
        // ClassCastException.
        return ((AgreementSigningState) obj).agreementLink;
    }
}
