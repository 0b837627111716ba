package app.requisites;

import app.jvm.PropertyReference;

public final class LoadingStateProperty extends PropertyReference {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(BankCardRequisiteCreationState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((BankCardRequisiteCreationState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
