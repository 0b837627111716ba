/*
 * Reflective property reference to HomeState.loadingState, shared through INSTANCE. get casts the
 * receiver to HomeState and returns its field directly.
 */
package app.home.tax;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(HomeState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class p0, String p1, String p2) {
        super(p0, p1, p2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((HomeState) receiver).loadingState;
    }
}
