/*
 * A reflective property reference to BalanceDetailsState.loadingState, shared through
 * LOADING_STATE. get casts the receiver, so a receiver of any other type throws
 * ClassCastException.
 */
package app.competition.loader;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(BalanceDetailsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public Object get(Object receiver) {
            return ((BalanceDetailsState) receiver).loadingState;
    }

    public LoadingStatePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
