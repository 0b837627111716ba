/*
 * Property reference that reads the items list of a TaxDetailsState.
 */
package app.taxdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty itemsProperty = new ItemsProperty(TaxDetailsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // An argument other than a TaxDetailsState throws ClassCastException.
        return ((TaxDetailsState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
