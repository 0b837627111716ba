/*
 * Shared Kotlin property reference to ActDetailsUiState.isLightLoading. get boxes the flag of the
 * state passed in, and any other argument type fails the cast.
 */
package actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLightLoadingProperty extends PropertyReference1Impl {

    public static final IsLightLoadingProperty INSTANCE = new IsLightLoadingProperty(ActDetailsUiState.class, "isLightLoading", "isLightLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ActDetailsUiState) obj).isLightLoading);
    }

    public IsLightLoadingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
