/*
 * Kotlin property reference to the ControlState field cancelButtonState of
 * StatementDetailsUiState, shared as INSTANCE. The signature string names the JVM getter for
 * reflection, while get skips it and reads the field on the passed state.
 */
package app.statements.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CancelButtonStateProperty extends PropertyReference1Impl {
    public static final CancelButtonStateProperty INSTANCE = new CancelButtonStateProperty(StatementDetailsUiState.class, "cancelButtonState",
            "getCancelButtonState()Lru/selvotec/feature_statements_impl/statements/presentation/creation/ui/ControlState;");

    @Override
    public final Object get(Object o) {
        return ((StatementDetailsUiState) o).cancelButtonState;
    }

    public CancelButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
