/*
 * Shared Kotlin property reference to HomeState.loadingState. The descriptor names a getter, but
 * get reads the field directly from its argument cast to HomeState.
 */
package app.home;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class HomeLoadingStateProperty extends PropertyReference1Impl {
    public static final HomeLoadingStateProperty INSTANCE = new HomeLoadingStateProperty(HomeState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public HomeLoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((HomeState) obj).loadingState;
    }
}
