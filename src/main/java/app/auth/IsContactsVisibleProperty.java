/*
 * Kotlin property reference for AuthState.isContactsVisible, read directly from the receiver's
 * field.
 */
package app.auth;

public final class IsContactsVisibleProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsContactsVisibleProperty INSTANCE = new IsContactsVisibleProperty(AuthState.class,
            "isContactsVisible", "isContactsVisible()Z");

    public IsContactsVisibleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    /**
     * A receiver that is not an AuthState throws ClassCastException.
     */
    @Override
    public final Object get(Object receiver) {
        return ((AuthState) receiver).isContactsVisible;
    }
}
