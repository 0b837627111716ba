/*
 * Kotlin property reference to IdentificationSelfieState.isLoading. get reads the flag and boxes
 * it as a Boolean, because a property reference returns Object.
 */
package identification.action;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingPropertyReference extends PropertyReference1Impl {
    public static final IsLoadingPropertyReference INSTANCE= new IsLoadingPropertyReference(IdentificationSelfieState.class,
            "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object o) {
        return Boolean.valueOf(((IdentificationSelfieState) o).isLoading);
    }

    public IsLoadingPropertyReference(Class<?> cls, String jName, String str2) {
        super(cls, jName, str2, 0);
    }
}
