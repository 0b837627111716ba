/*
 * A single shared property reference to OrdersMapState.isLoading; get casts its argument to
 * OrdersMapState and returns the flag boxed as Boolean.
 */
package orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingReference extends PropertyReference1Impl {
    public static final IsLoadingReference INSTANCE = new IsLoadingReference(OrdersMapState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object o) {
        return ((OrdersMapState) o).isLoading;
    }

    public IsLoadingReference(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
