package order.details.effects;

import kg.q_2;

public final class LastNameProperty extends q_2 {
    /**
     * The name and signature strings describe the lastName getter. get reads the field directly.
     */
    public static final LastNameProperty INSTANCE = new LastNameProperty(FullNameEditingState.class, "lastName", "getLastName()Ljava/lang/String;");

    public LastNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a FullNameEditingState, or this throws ClassCastException.
        return ((FullNameEditingState) receiver).lastName;
    }
}
