/*
 * Property reference that reads the isLoading flag of an IdentificationCitizenshipState.
 */
package app.citizenship;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty isLoadingProperty = new IsLoadingProperty(IdentificationCitizenshipState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        // The primitive flag is boxed because get must return an Object.
        return Boolean.valueOf(((IdentificationCitizenshipState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
