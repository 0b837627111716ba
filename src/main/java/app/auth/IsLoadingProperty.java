/*
 * Kotlin property reference for AuthState.isLoading; get returns the receiver's field boxed as a
 * Boolean and throws on a receiver that is not an AuthState.
 */
package app.auth;

public final class IsLoadingProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AuthState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AuthState) receiver).isLoading;
    }
}
