package app.statements.ui2;

import lambda.PropertyReference;

/**
 * Property reference to ApprovableStatementsUiState.loadingState. get reads the field directly
 * rather than through the getter.
 */
public final class LoadingStateProperty extends PropertyReference {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(ApprovableStatementsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((ApprovableStatementsUiState) obj).loadingState;
    }
}
