/*
 * Kotlin property reference to the loadingState field of StatementDetailsUiState. The signature
 * string names the JVM getter for reflection, while get skips it and reads the field directly on
 * the passed state object.
 */
package app.statements.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(StatementDetailsUiState.class, "loadingState",
            "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object o) {
        return ((StatementDetailsUiState) o).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
