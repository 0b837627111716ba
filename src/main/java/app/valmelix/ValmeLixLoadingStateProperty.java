package app.valmelix;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reflective handle to ValmeLixState.loadingState. get reads the field directly, not through
 * the getter named in the descriptor.
 */
public final class ValmeLixLoadingStateProperty extends PropertyReference1Impl {
    public static final ValmeLixLoadingStateProperty INSTANCE = new ValmeLixLoadingStateProperty(ValmeLixState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public ValmeLixLoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ValmeLixState) obj).loadingState;
    }
}
