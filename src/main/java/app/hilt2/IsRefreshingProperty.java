/*
 * Reflective read-only handle for the isRefreshing flag of OrdersState, shared through INSTANCE.
 */
package app.hilt2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {

    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(OrdersState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object object) {
        // Boxes the primitive flag because get must return an Object.
        return Boolean.valueOf(((OrdersState) object).isRefreshing);
    }

    public IsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
