/*
 * Property reference to ContactsState.items. Its get casts the receiver to ContactsState and
 * returns the list, and itemsProperty is the shared instance.
 */
package app.ui.bindings;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public ItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    public static final ItemsProperty itemsProperty = new ItemsProperty(ContactsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object obj) {
        // A receiver that is not a ContactsState throws ClassCastException.
        return ((ContactsState) obj).items;
    }
}
