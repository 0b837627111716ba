/*
 * Reflective reference to the isSigning flag of AgreementSigningState, available through INSTANCE.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsSigningProperty extends PropertyReference1Impl {
    public static final IsSigningProperty INSTANCE = new IsSigningProperty(AgreementSigningState.class, "isSigning", "isSigning()Z");

    public IsSigningProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        // Boxes the flag. A receiver that is not a state throws ClassCastException.
        return ((AgreementSigningState) obj).isSigning;
    }
}
