package companies2;

import kg.q_2;

/**
 * Property reference to loadingState; the argument must be a CompaniesState, or get throws
 * ClassCastException.
 */
public final class LoadingStateProperty extends q_2 {
    public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(CompaniesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).loadingState;
    }
}
