package app.tickets;

/**
 * Property reference used to read the items list from a TicketsUiState.
 */
public final class ItemsProperty extends kg.q_2 {

    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return ((TicketsUiState) obj).items;
    }
}
