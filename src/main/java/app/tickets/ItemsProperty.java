/*
 * Kotlin property reference to TicketsUiState.items, shared through INSTANCE. get casts its
 * argument to TicketsUiState and returns the list field as it is.
 */
package app.tickets;

public final class ItemsProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TicketsUiState) obj).items;
    }
}
