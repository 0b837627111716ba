package ticketdetails;

import app.runtime.PropertyReference;

public final class ItemsProperty extends PropertyReference {
    /**
     * Reflective reference to TicketDetailsUiState.items; the value is returned unchanged.
     */
    public static final ItemsProperty instance = new ItemsProperty(TicketDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).items;
    }
}
