package app.privito;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    /**
     * Reads PriviToState.items; the last string is the JVM descriptor of a getter returning
     * java.util.List.
     */
    public static final ItemsPropertyReference INSTANCE = new ItemsPropertyReference(PriviToState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // Any object that is not an PriviToState throws ClassCastException.
        return ((PriviToState) obj).items;
    }

    public ItemsPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
