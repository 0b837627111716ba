package app.ui.bindings;

import internal.PropertyReference;

public final class ItemsProperty extends PropertyReference {
    public ItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    /**
     * The signature string must name the getter for ContactsState.items; get reads the field
     * directly.
     */
    public static final ItemsProperty itemsProperty = new ItemsProperty(ContactsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object obj) {
        return ((ContactsState) obj).items;
    }
}
