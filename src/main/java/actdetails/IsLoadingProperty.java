/*
 * Singleton Kotlin property reference to ActDetailsUiState.isLoading. get reads the flag from the
 * given state and returns it boxed as a Boolean.
 */
package actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ActDetailsUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ActDetailsUiState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
