/*
 * Property reference to TicketTopicsUiState.items. get reads the field directly. The single
 * INSTANCE carries the owner class, the property name and the JVM getter signature.
 */
package app.tickets.topics;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketTopicsUiState.class, "items", "getItems()Ljava/util/List;");
    
    @Override
    public final Object get(Object obj) {
        return ((TicketTopicsUiState) obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
