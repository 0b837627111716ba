package app.orders.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

/**
 * Exposes OrderModel.Status.getValue() through PropertyReference1Impl. OrderMapper uses the shared
 * instance to match response status codes against enum values.
 */
public final class StatusValueGetter extends PropertyReference1Impl {
    public static final StatusValueGetter instance = new StatusValueGetter(OrderModel.Status.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((OrderModel.Status) obj).getValue();
    }

    public StatusValueGetter(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
