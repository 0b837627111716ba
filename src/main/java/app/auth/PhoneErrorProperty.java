/*
 * Kotlin property reference for AuthState.phoneError; get casts the receiver to AuthState and
 * returns its StringResource field, as the getter signature names.
 */
package app.auth;

public final class PhoneErrorProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final PhoneErrorProperty INSTANCE = new PhoneErrorProperty(AuthState.class, "phoneError",
            "getPhoneError()Lru/selvotec/core_utils/StringResource;");

    public PhoneErrorProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AuthState) receiver).phoneError;
    }
}
