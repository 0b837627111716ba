package requisites2;

import kg.q_2;

// Property reference to RequisitesState.loadingState.
public final class LoadingStateProperty extends q_2 {
    /**
     * Single shared instance. get returns the state's loadingState as stored, with no conversion.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(RequisitesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((RequisitesState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
