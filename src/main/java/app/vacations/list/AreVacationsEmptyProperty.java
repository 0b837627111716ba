/*
 * A shared, stateless property reference that reads the boolean areVacationsEmpty flag from a
 * VacationsEffect passed in as an untyped object.
 */
package app.vacations.list;

import app.vacation.VacationsEffect;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AreVacationsEmptyProperty extends PropertyReference1Impl {
    public static final AreVacationsEmptyProperty INSTANCE = new AreVacationsEmptyProperty(VacationsEffect.class, "areVacationsEmpty", "getAreVacationsEmpty()Z");

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException if anything other than a VacationsEffect is passed.
        return ((VacationsEffect) obj).areVacationsEmpty;
    }

    public AreVacationsEmptyProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
