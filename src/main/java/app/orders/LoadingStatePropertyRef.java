package app.orders;

import kg.q_2;

public final class LoadingStatePropertyRef extends q_2 {
    /**
     * Shared reference to UserOrdersPageState.loadingState; get casts its argument, so any other
     * type throws.
     */
    public static final LoadingStatePropertyRef LOADING_STATE = new LoadingStatePropertyRef(UserOrdersPageState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState) obj).loadingState;
    }

    public LoadingStatePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
