/*
 * Reflective one-parameter reference to AgreementSigningState's items list, shared as INSTANCE.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(AgreementSigningState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        // Returns the stored list itself, not a copy.
        return ((AgreementSigningState) obj).items;
    }
}
