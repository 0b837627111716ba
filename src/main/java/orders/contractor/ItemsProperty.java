package orders.contractor;

public final class ItemsProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * Property reference to DraveTorState.items. The name and JVM getter signature go to the
     * superclass.
     */
    public static final ItemsProperty ITEMS = new ItemsProperty(DraveTorState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((DraveTorState)obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
