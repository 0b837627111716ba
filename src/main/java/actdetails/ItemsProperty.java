/*
 * Singleton Kotlin property reference to ActDetailsUiState.items. get returns the state's list
 * itself, with no copy made.
 */
package actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(ActDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ActDetailsUiState) obj).items;
    }

    public ItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
