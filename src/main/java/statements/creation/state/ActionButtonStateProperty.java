/*
 * Reflective reference to the actionButtonState field of CreateStatementUiState, shared through
 * INSTANCE; its get reads that field straight from a given state.
 */
package statements.creation.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActionButtonStateProperty extends PropertyReference1Impl {

    public static final ActionButtonStateProperty INSTANCE = new ActionButtonStateProperty(CreateStatementUiState.class, "actionButtonState", "getActionButtonState()Lru/selvotec/feature_statements_impl/statements/presentation/creation/ui/ControlState;");

    public ActionButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException here.
        return ((CreateStatementUiState) receiver).actionButtonState;
    }
}
