package replenishment.sources;

import runtime.PropertyReference;

public final class LoadingStateProperty extends PropertyReference {
    /**
     * Reference to ReplenishmentSourcesState.loadingState. get casts its receiver, so other types
     * throw ClassCastException.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(ReplenishmentSourcesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((ReplenishmentSourcesState) obj).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
