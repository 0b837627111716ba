package braronex;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to StatementBraroNexState.items; get reads the field directly from the
 * passed state.
 */
public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(StatementBraroNexState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object _this) {
        return ((StatementBraroNexState) _this).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
