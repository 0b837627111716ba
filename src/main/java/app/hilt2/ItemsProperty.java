/*
 * Reflective read-only handle for the items list of OrdersState, shared as INSTANCE.
 */
package app.hilt2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(OrdersState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object object) {
        // Returns the stored list itself, not a copy.
        return ((OrdersState) object).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
