/*
 * Kotlin property reference to OrderDetailsState.orderInfo, kept as one shared singleton; get
 * reads that field from its receiver.
 */
package order.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderInfoProperty extends PropertyReference1Impl {
    public static final OrderInfoProperty INSTANCE = new OrderInfoProperty(OrderDetailsState.class, "orderInfo", "getOrderInfo()Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsState$OrderInfo;");

    @Override
    public final Object get(Object obj) {
        // Returns null when the state has no order info; a receiver that is not an
        // OrderDetailsState fails the cast.
        return ((OrderDetailsState) obj).orderInfo;
    }

    public OrderInfoProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
