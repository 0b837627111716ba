/*
 * A reflective property reference to BalanceDetailsState.items. Its get casts the receiver and
 * reads the field directly, and ITEMS is the single shared instance.
 */
package app.competition.loader;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(BalanceDetailsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object receiver) {
            return ((BalanceDetailsState) receiver).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
