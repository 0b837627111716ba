/*
 * Kotlin property reference for AuthState.phoneNumber; get returns the field unchanged, so it
 * yields null for a state built with a null number.
 */
package app.auth;

public final class PhoneNumberProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final PhoneNumberProperty INSTANCE = new PhoneNumberProperty(AuthState.class, "phoneNumber",
            "getPhoneNumber()Ljava/lang/String;");

    public PhoneNumberProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AuthState) receiver).phoneNumber;
    }
}
