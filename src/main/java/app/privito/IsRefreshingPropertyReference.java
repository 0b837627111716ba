/*
 * Property reference object for PriviToState's isRefreshing flag, reading the field directly.
 */
package app.privito;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingPropertyReference extends PropertyReference1Impl {
    /**
     * Reads PriviToState.isRefreshing; the descriptor "()Z" marks a boolean getter.
     */
    public static final IsRefreshingPropertyReference INSTANCE = new IsRefreshingPropertyReference(PriviToState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object obj) {
        // The primitive flag is boxed because get must return Object; a non-PriviToState argument
        // throws ClassCastException.
        return Boolean.valueOf(((PriviToState) obj).isRefreshing);
    }

    public IsRefreshingPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
