/*
 * Property reference to CompaniesState.loadingState, published as one shared static instance; get
 * casts the argument to CompaniesState and returns its LoadingState field without calling any
 * getter.
 */
package companies2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(CompaniesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).loadingState;
    }
}
