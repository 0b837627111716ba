package app.feature.info;

import app.lambda.PropertyReference;

/**
 * Reference to AppInfoState.loadingState. The signature must match the getter's JVM descriptor.
 */
public final class LoadingStateProperty extends PropertyReference {
    public static final LoadingStateProperty LOADING_STATE;

    @Override
    public final Object get(Object receiver) {
        // Any receiver other than AppInfoState throws ClassCastException.
        return ((AppInfoState) receiver).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    static {
        LOADING_STATE = new LoadingStateProperty(AppInfoState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");
    }
}
