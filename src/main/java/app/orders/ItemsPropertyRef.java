package app.orders;

import kg.q_2;

public final class ItemsPropertyRef extends q_2 {
    /**
     * Shared reference to UserOrdersPageState.items; get reads the field without calling a getter.
     */
    public static final ItemsPropertyRef ITEMS = new ItemsPropertyRef(UserOrdersPageState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState) obj).items;
    }

    public ItemsPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
