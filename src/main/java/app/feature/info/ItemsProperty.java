/*
 * Property reference to AppInfoState.items, shared as ITEMS; get casts the receiver to
 * AppInfoState and returns its items.
 */
package app.feature.info;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS;

    @Override
    public final Object get(Object receiver) {
        return ((AppInfoState) receiver).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    static {
        ITEMS = new ItemsProperty(AppInfoState.class, "items", "getItems()Ljava/util/List;");
    }
}
