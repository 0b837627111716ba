package app.statements.details;

import app.internal.PropertyReference;

/**
 * Reflective handle for StatementDetailsUiState.canRefresh.
 */
public final class CanRefreshProperty extends PropertyReference {
    public static final CanRefreshProperty INSTANCE = new CanRefreshProperty(StatementDetailsUiState.class, "canRefresh", "getCanRefresh()Z");

    @Override
    public final Object get(Object o) {
        // Any object other than StatementDetailsUiState throws ClassCastException.
        return ((StatementDetailsUiState) o).canRefresh;
    }

    public CanRefreshProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
