/*
 * A Kotlin property reference to StatementsUiState.items. Its get casts the argument and returns
 * the very list object the state holds, without copying it.
 */
package statements.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsReference extends PropertyReference1Impl {
    public static final ItemsReference INSTANCE = new ItemsReference(StatementsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((StatementsUiState) obj).items;
    }

    public ItemsReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
