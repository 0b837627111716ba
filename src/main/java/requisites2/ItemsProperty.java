/*
 * Singleton Kotlin property reference whose get casts its argument to RequisitesState and returns
 * the items list, described by the name and getter signature given to PropertyReference1Impl.
 */
package requisites2;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to RequisitesState.items.
public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(RequisitesState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((RequisitesState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
