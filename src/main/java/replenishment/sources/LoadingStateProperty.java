/*
 * Property reference that reads the loadingState of a ReplenishmentSourcesState through get. The
 * shared LOADING_STATE instance lets callers observe that one field by reference instead of by
 * name.
 */
package replenishment.sources;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(ReplenishmentSourcesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((ReplenishmentSourcesState) obj).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
