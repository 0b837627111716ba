/*
 * Fragment-result listener that clears the view model's pendingRequest to null, whatever the
 * bundle or key.
 */
package orders.map;

import android.os.Bundle;

import androidx.fragment.app.f1_2;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public final class OrdersMapResultListener implements f1_2 {
    public final OrdersMapFragment fragment;

    public OrdersMapResultListener(OrdersMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(Bundle bundle, String s) {
        KProperty[] properties = OrdersMapFragment.delegatedProperties;
        OrdersMapFragment fragment = this.fragment;
        // The bundle and key are not read; receiving any result is enough to clear the request.
        fragment.getViewModel().pendingRequest = null;
    }
}
