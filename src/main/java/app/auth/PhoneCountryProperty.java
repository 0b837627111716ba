/*
 * Kotlin property reference for AuthState.phoneCountry. get returns the field of its receiver,
 * which must be an AuthState, and the signature names the PhoneNumberCountry return type.
 */
package app.auth;

public final class PhoneCountryProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final PhoneCountryProperty INSTANCE = new PhoneCountryProperty(AuthState.class, "phoneCountry",
            "getPhoneCountry()Lru/selvotec/component/phone_number_input/model/PhoneNumberCountry;");

    public PhoneCountryProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AuthState) receiver).phoneCountry;
    }
}
