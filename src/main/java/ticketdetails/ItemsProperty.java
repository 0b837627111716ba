package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    /**
     * Reflective reference to TicketDetailsUiState.items; the value is returned unchanged.
     */
    public static final ItemsProperty instance = new ItemsProperty(TicketDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).items;
    }
}
