/*
 * A Kotlin property reference that reads RegistrationState.isRegistering; INSTANCE is the one
 * shared reference.
 */
package app.registration;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RegisteringProperty extends PropertyReference1Impl {

    public static final RegisteringProperty INSTANCE = new RegisteringProperty(RegistrationState.class, "isRegistering", "isRegistering()Z");

    public RegisteringProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The boolean is returned boxed, and a non-RegistrationState argument throws
        // ClassCastException.
        return ((RegistrationState) obj).isRegistering;
    }
}
