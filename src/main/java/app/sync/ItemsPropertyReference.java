/*
 * Property reference to the items list of CompetitionTicketsState, shared through one static
 * instance.
 */
package app.sync;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference itemsProperty = new ItemsPropertyReference(CompetitionTicketsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object receiver) {
        // Reads the field directly. A receiver of another type fails the cast with
        // ClassCastException.
        return ((CompetitionTicketsState) receiver).items;
    }

    public ItemsPropertyReference(Class receiverClass, String name, String signature) {
        super(receiverClass, name, signature, 0);
    }
}
