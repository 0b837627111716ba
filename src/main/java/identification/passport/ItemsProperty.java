/*
 * A property reference that reads the items list from an IdentificationPassportState, shared as
 * the single ITEMS instance.
 */
package identification.passport;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(IdentificationPassportState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast, so only a state may be passed.
        return ((IdentificationPassportState) receiver).items;
    }

    public ItemsProperty(Class klass, String name, String signature) {
        super(klass, name, signature, 0);
    }
}
