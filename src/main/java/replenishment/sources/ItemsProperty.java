/*
 * Property reference that reads the items list of a ReplenishmentSourcesState through get. The
 * shared ITEMS instance serves reflective or delegated access to that field.
 */
package replenishment.sources;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(ReplenishmentSourcesState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // The argument is cast without a check, so anything but a state object throws
        // ClassCastException.
        return ((ReplenishmentSourcesState) obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
