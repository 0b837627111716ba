/*
 * Kotlin property reference to IdentificationSelfieState.items. The get method of the single
 * INSTANCE returns the state's list as it is, letting callers select just that property.
 */
package identification.action;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {

    public static final ItemsPropertyReference INSTANCE= new ItemsPropertyReference(IdentificationSelfieState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        return ((IdentificationSelfieState) o).items;
    }

    public ItemsPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
