package agreement2;

import runtime.PropertyReference;

/**
 * Property reference to AgreementSigningState.isSigning. get casts its argument, so other receiver
 * types throw ClassCastException.
 */
public final class IsSigningProperty extends PropertyReference {
    public static final IsSigningProperty INSTANCE = new IsSigningProperty(AgreementSigningState.class, "isSigning", "isSigning()Z");

    public IsSigningProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return ((AgreementSigningState) obj).isSigning;
    }
}
