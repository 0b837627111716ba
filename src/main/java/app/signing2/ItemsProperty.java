/*
 * Kotlin property reference that reads the items list of a DocumentsState and returns the stored
 * list itself.
 */
package app.signing2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(DocumentsState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class type, String name, String signature) {
        super(type, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a DocumentsState throws ClassCastException.
        return ((DocumentsState) obj).items;
    }
}
