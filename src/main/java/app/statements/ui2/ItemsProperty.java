/*
 * Kotlin property reference that reads the items field of an ApprovableStatementsUiState.
 */
package app.statements.ui2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    /**
     * Shared instance carrying owner class, property name and getter signature for reflection.
     */
    public static final ItemsProperty ITEMS = new ItemsProperty(ApprovableStatementsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ApprovableStatementsUiState) obj).items;
    }
}
