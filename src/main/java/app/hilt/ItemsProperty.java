/*
 * Kotlin property reference to TicketCreationUiState.items. get casts its argument to that state
 * and returns its items list field unchanged.
 */
package app.hilt;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    
    public static final ItemsProperty ITEMS = new ItemsProperty(TicketCreationUiState.class, "items", "getItems()Ljava/util/List;");
    
    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
    
    @Override
    public final Object get(Object obj) {
        return ((TicketCreationUiState) obj).items;
    }
}
