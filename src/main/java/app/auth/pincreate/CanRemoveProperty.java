/*
 * Reflective property reference to PinCreateState.canRemove, shared as one INSTANCE. get casts its
 * argument to PinCreateState and boxes the boolean field, so any other receiver throws
 * ClassCastException.
 */
package app.auth.pincreate;

public final class CanRemoveProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CanRemoveProperty INSTANCE;

    static {
        // The descriptor getCanRemove()Z names a boolean getter, which matches the field that get
        // reads.
        CanRemoveProperty canRemoveProperty = new CanRemoveProperty(PinCreateState.class, "canRemove", "getCanRemove()Z");
        INSTANCE = canRemoveProperty;
    }

    public CanRemoveProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinCreateState) obj).canRemove);
    }
}
