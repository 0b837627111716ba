/*
 * Kotlin property reference that reads the loadingState field of an ApprovableStatementsUiState.
 */
package app.statements.ui2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    /**
     * Shared instance; get casts its argument, so it must be an ApprovableStatementsUiState.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(ApprovableStatementsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ApprovableStatementsUiState) obj).loadingState;
    }
}
