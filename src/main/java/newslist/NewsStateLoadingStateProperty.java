/*
 * Kotlin property reference to NewsState.loadingState, shared as INSTANCE; get casts its argument
 * to NewsState and returns its LoadingState, so an argument of any other type throws.
 */
package newslist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NewsStateLoadingStateProperty extends PropertyReference1Impl {
    public static final NewsStateLoadingStateProperty INSTANCE = new NewsStateLoadingStateProperty(
            NewsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public NewsStateLoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((NewsState) obj).loadingState;
    }
}
