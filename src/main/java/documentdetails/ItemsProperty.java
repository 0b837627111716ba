/*
 * Kotlin property reference to DocumentDetailsUiState.items, shared through INSTANCE; get casts
 * its argument to the state and returns the list field as it is.
 */
package documentdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(DocumentDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentDetailsUiState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
