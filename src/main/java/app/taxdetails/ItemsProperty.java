package app.taxdetails;

import kg.q_2;

public final class ItemsProperty extends q_2 {
    /**
     * Reads items from a TaxDetailsState; any other object type throws ClassCastException.
     */
    public static final ItemsProperty itemsProperty = new ItemsProperty(TaxDetailsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((TaxDetailsState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
