/*
 * Reflective property reference to LegalFormsState.items, used as a single shared instance whose
 * get reads the list field directly.
 */
package app.legalform;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty itemsProperty = new ItemsProperty(LegalFormsState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be a LegalFormsState, or the cast throws.
        return ((LegalFormsState) receiver).items;
    }
}
