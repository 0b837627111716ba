/*
 * Property reference to AppInfoState.loadingState, shared as LOADING_STATE. get casts the receiver
 * to AppInfoState and returns its loadingState, and any other receiver throws ClassCastException.
 */
package app.feature.info;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE;

    @Override
    public final Object get(Object receiver) {
        return ((AppInfoState) receiver).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    static {
        LOADING_STATE = new LoadingStateProperty(AppInfoState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");
    }
}
