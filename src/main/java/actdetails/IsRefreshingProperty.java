/*
 * Singleton Kotlin property reference to ActDetailsUiState.isRefreshing. get reads the flag from
 * the given state and returns it boxed as a Boolean.
 */
package actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {

    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(ActDetailsUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ActDetailsUiState) obj).isRefreshing);
    }

    public IsRefreshingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
