/*
 * Kotlin property reference to OrderDetailsState.footerState, kept as one shared singleton; get
 * reads that field from whatever receiver it is given.
 */
package order.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FooterStateProperty extends PropertyReference1Impl {
    public static final FooterStateProperty INSTANCE = new FooterStateProperty(OrderDetailsState.class, "footerState", "getFooterState()Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsState$FooterState;");

    @Override
    public final Object get(Object obj) {
        // A receiver that is not an OrderDetailsState fails the cast. The result is null when the
        // state has no footer.
        return ((OrderDetailsState) obj).footerState;
    }

    public FooterStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
