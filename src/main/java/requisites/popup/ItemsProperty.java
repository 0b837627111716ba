/*
 * Kotlin property reference for the items list of RequisitesPopUpState; get reads it by casting
 * the receiver.
 */
package requisites.popup;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(RequisitesPopUpState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object state) {
        // Any receiver other than a RequisitesPopUpState makes this cast throw ClassCastException.
        return ((RequisitesPopUpState) state).items;
    }

    public ItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
