/*
 * Kotlin property reference to AuthState.canContinue; get casts its receiver to AuthState and
 * returns the flag boxed.
 */
package app.auth;

public final class CanContinueProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * Shared instance; the signature string is the JVM descriptor of the getter.
     */
    public static final CanContinueProperty INSTANCE = new CanContinueProperty(AuthState.class, "canContinue",
            "getCanContinue()Z");

    public CanContinueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AuthState) receiver).canContinue;
    }
}
