/*
 * A property reference to FullNameEditingState.firstName, shared through its single INSTANCE and
 * read by get.
 */
package order.details.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FirstNameProperty extends PropertyReference1Impl {
    public static final FirstNameProperty INSTANCE = new FirstNameProperty(FullNameEditingState.class, "firstName", "getFirstName()Ljava/lang/String;");

    public FirstNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver isn't a FullNameEditingState.
        return ((FullNameEditingState) receiver).firstName;
    }
}
