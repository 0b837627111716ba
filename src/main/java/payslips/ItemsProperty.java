/*
 * Gives read access to the items list of a PayslipsUiState through the shared ITEMS property
 * reference; get returns the stored list itself, not a copy.
 */
package payslips;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS;

    static {
        ITEMS = new ItemsProperty(PayslipsUiState.class, "items", "getItems()Ljava/util/List;");
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PayslipsUiState) obj).items;
    }
}
