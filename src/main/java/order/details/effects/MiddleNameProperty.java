/*
 * A property reference to FullNameEditingState.middleName, shared through its single INSTANCE and
 * read by get.
 */
package order.details.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MiddleNameProperty extends PropertyReference1Impl {
    public static final MiddleNameProperty INSTANCE = new MiddleNameProperty(FullNameEditingState.class, "middleName", "getMiddleName()Ljava/lang/String;");

    public MiddleNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver isn't a FullNameEditingState.
        return ((FullNameEditingState) receiver).middleName;
    }
}
