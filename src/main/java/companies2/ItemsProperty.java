/*
 * Property reference to CompaniesState.items; get casts its argument to CompaniesState and returns
 * that state's items list as is, through one shared instance.
 */
package companies2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty itemsProperty = new ItemsProperty(CompaniesState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).items;
    }
}
