/*
 * Reflective one-parameter reference to the isSignEnabled flag of AgreementSigningState, shared as
 * INSTANCE.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsSignEnabledProperty extends PropertyReference1Impl {
    public static final IsSignEnabledProperty INSTANCE = new IsSignEnabledProperty(AgreementSigningState.class, "isSignEnabled", "isSignEnabled()Z");

    public IsSignEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        // Returns the flag boxed as a Boolean after an unchecked cast of the receiver.
        return ((AgreementSigningState) obj).isSignEnabled;
    }
}
