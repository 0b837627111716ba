/*
 * Kotlin property reference to OrderDetailsState.isLoading, kept as one shared singleton.
 */
package order.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(OrderDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        // Autoboxing turns the primitive flag into a Boolean to fit the Object return type.
        return ((OrderDetailsState) obj).isLoading;
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
