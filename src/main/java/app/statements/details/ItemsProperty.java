/*
 * Kotlin property reference to StatementDetailsUiState.items, held as one INSTANCE. get returns
 * the List field itself, not a copy.
 */
package app.statements.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(StatementDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        return ((StatementDetailsUiState) o).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
