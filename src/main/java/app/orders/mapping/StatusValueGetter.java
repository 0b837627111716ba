package app.orders.mapping;

import runtime.PropertyReference;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

/**
 * Exposes OrderModel.Status.getValue() through PropertyReference. OrderMapper uses the shared
 * instance to match response status codes against enum values.
 */
public final class StatusValueGetter extends PropertyReference {
    public static final StatusValueGetter instance = new StatusValueGetter(OrderModel.Status.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((OrderModel.Status) obj).getValue();
    }

    public StatusValueGetter(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
