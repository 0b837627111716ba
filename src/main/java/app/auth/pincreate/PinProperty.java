/*
 * Reflective reference to PinCreateState.pin, shared as INSTANCE. get casts its argument to
 * PinCreateState and returns the pin string as stored.
 */
package app.auth.pincreate;

public final class PinProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final PinProperty INSTANCE;

    static {
        PinProperty pinProperty = new PinProperty(PinCreateState.class, "pin", "getPin()Ljava/lang/String;");
        INSTANCE = pinProperty;
    }

    public PinProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).pin;
    }
}
