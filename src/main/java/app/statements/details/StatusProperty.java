/*
 * Kotlin property reference to the StatementStatusModel field status of StatementDetailsUiState,
 * shared as INSTANCE. get casts its argument and reads the field, so the caller must pass that
 * state type.
 */
package app.statements.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StatusProperty extends PropertyReference1Impl {
    public static final StatusProperty INSTANCE = new StatusProperty(StatementDetailsUiState.class, "status",
            "getStatus()Lru/selvotec/feature_statements_impl/statements/domain/model/StatementStatusModel;");

    @Override
    public final Object get(Object o) {
        return ((StatementDetailsUiState) o).status;
    }

    public StatusProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
