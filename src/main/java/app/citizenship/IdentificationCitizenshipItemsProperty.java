/*
 * Property reference whose get reads the items list of an IdentificationCitizenshipState. The
 * shared itemsProperty instance carries the name "items" and its getter signature.
 */
package app.citizenship;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationCitizenshipItemsProperty extends PropertyReference1Impl {
    public static final IdentificationCitizenshipItemsProperty itemsProperty = new IdentificationCitizenshipItemsProperty(IdentificationCitizenshipState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // An argument of any other type throws ClassCastException.
        return ((IdentificationCitizenshipState) obj).items;
    }

    public IdentificationCitizenshipItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
