/*
 * A Kotlin property reference to StatementsUiState.loadingState. Its get casts the receiver and
 * returns the stored LoadingState, which is never null because the StatementsUiState constructor
 * rejects null.
 */
package statements.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateReference extends PropertyReference1Impl {
    public static final LoadingStateReference INSTANCE = new LoadingStateReference(StatementsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((StatementsUiState) obj).loadingState;
    }

    public LoadingStateReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
