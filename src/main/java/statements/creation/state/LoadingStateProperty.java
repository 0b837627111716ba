/*
 * Reflective reference to the loadingState field of CreateStatementUiState, shared through
 * INSTANCE; its get returns that field from the state passed in.
 */
package statements.creation.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(CreateStatementUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver of another type throws ClassCastException.
        return ((CreateStatementUiState) receiver).loadingState;
    }
}
