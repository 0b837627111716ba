/*
 * A single shared property reference to OrdersMapState.orders; get casts its argument to
 * OrdersMapState and returns the list.
 */
package orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrdersReference extends PropertyReference1Impl {
    public static final OrdersReference INSTANCE = new OrdersReference(OrdersMapState.class, "orders", "getOrders()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        return ((OrdersMapState) o).orders;
    }

    public OrdersReference(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
