/*
 * Reflective property reference to HomeState.items, shared through INSTANCE. get casts the
 * receiver to HomeState and returns its list field itself.
 */
package app.home.tax;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(HomeState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class p0, String p1, String p2) {
        super(p0, p1, p2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((HomeState) receiver).items;
    }
}
