/*
 * Reflective reference to the items list of CreateStatementUiState, shared through INSTANCE; its
 * get reads that field from the given state.
 */
package statements.creation.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(CreateStatementUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Other receiver types throw ClassCastException.
        return ((CreateStatementUiState) receiver).items;
    }
}
