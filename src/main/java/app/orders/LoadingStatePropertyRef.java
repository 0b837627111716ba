/*
 * Shared property reference to UserOrdersPageState.loadingState, whose signature string names the
 * getter and its LoadingState return type. get casts the argument to UserOrdersPageState and
 * returns its loadingState.
 */
package app.orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyRef extends PropertyReference1Impl {
    public static final LoadingStatePropertyRef LOADING_STATE = new LoadingStatePropertyRef(UserOrdersPageState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState) obj).loadingState;
    }

    public LoadingStatePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
