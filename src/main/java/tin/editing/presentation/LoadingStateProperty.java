/*
 * Reflective property reference to TinEditingState.loadingState, shared as the LOADING_STATE
 * singleton; get casts its argument to TinEditingState, so any other type throws
 * ClassCastException.
 */
package tin.editing.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(TinEditingState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
