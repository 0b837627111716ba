/*
 * Reflective read-only handle for the shouldShowOrdersEmptyHint flag of OrdersState, shared
 * through INSTANCE.
 */
package app.hilt2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowOrdersEmptyHintProperty extends PropertyReference1Impl {

    public static final ShouldShowOrdersEmptyHintProperty INSTANCE = new ShouldShowOrdersEmptyHintProperty(OrdersState.class, "shouldShowOrdersEmptyHint", "getShouldShowOrdersEmptyHint()Z");

    @Override
    public final Object get(Object object) {
        // Boxes the primitive flag because get must return an Object; a non-OrdersState argument
        // makes the cast throw.
        return Boolean.valueOf(((OrdersState) object).shouldShowOrdersEmptyHint);
    }

    public ShouldShowOrdersEmptyHintProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
