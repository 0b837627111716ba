package braronex;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to StatementBraroNexState.loadingState; get casts its receiver, so passing
 * any other type throws ClassCastException.
 */
public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(StatementBraroNexState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object _this) {
        return ((StatementBraroNexState) _this).loadingState;
    }

    public LoadingStatePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
