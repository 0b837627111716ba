package app.statements.details;

import app.internal.PropertyReference;

/**
 * Reflective handle for the items list of StatementDetailsUiState.
 */
public final class ItemsProperty extends PropertyReference {
    public static final ItemsProperty INSTANCE = new ItemsProperty(StatementDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        // Any object other than StatementDetailsUiState throws ClassCastException.
        return ((StatementDetailsUiState) o).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
