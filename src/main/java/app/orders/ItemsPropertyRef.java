/*
 * Shared property reference to UserOrdersPageState.items. get casts its argument to
 * UserOrdersPageState and reads the field, so an argument of any other type throws
 * ClassCastException.
 */
package app.orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyRef extends PropertyReference1Impl {
    public static final ItemsPropertyRef ITEMS = new ItemsPropertyRef(UserOrdersPageState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState) obj).items;
    }

    public ItemsPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
