/*
 * Kotlin property reference to ApplicationsState.items, exposed as one shared instance. get casts
 * its argument to ApplicationsState and returns the items list field.
 */
package app.applications3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty itemsProperty = new ItemsProperty(ApplicationsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ApplicationsState) obj).items;
    }

    public ItemsProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
