/*
 * Kotlin property reference to the ControlState field okButtonState of StatementDetailsUiState,
 * shared as INSTANCE. The signature string names the JVM getter, while get casts the argument and
 * reads the field directly.
 */
package app.statements.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OkButtonStateProperty extends PropertyReference1Impl {
    public static final OkButtonStateProperty INSTANCE = new OkButtonStateProperty(StatementDetailsUiState.class, "okButtonState",
            "getOkButtonState()Lru/selvotec/feature_statements_impl/statements/presentation/creation/ui/ControlState;");

    @Override
    public final Object get(Object o) {
        return ((StatementDetailsUiState) o).okButtonState;
    }

    public OkButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
