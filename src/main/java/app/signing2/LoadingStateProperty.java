package app.signing2;

import kg.q_2;

public final class LoadingStateProperty extends q_2 {
    /**
     * Property reference for DocumentsState.loadingState. get returns the stored value without
     * checking it.
     */
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(DocumentsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class type, String name, String signature) {
        super(type, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((DocumentsState) obj).loadingState;
    }
}
