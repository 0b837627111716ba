/*
 * A property reference to FullNameEditingState.lastName, shared through its single INSTANCE and
 * read by get.
 */
package order.details.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LastNameProperty extends PropertyReference1Impl {
    public static final LastNameProperty INSTANCE = new LastNameProperty(FullNameEditingState.class, "lastName", "getLastName()Ljava/lang/String;");

    public LastNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver isn't a FullNameEditingState.
        return ((FullNameEditingState) receiver).lastName;
    }
}
