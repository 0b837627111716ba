/*
 * A shared property reference that pulls the items list out of a VacationsEffect.
 */
package app.vacations.list;

import app.vacation.VacationsEffect;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(VacationsEffect.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // Reads the field directly rather than through the getter named in the signature above.
        return ((VacationsEffect) obj).items;
    }

    public ItemsProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
