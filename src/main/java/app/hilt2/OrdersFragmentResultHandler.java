/*
 * Two-argument callback for fragment results delivered to OrdersFragment: invoke casts the first
 * argument to a request key and the second to a Bundle, then hands both to handleFragmentResult.
 * Kind 0 reloads orders through the view model; any other kind clears the view model's selected
 * order. Neither branch reads the key or bundle beyond checking them for null.
 */
package app.hilt2;

import app.support.AppUtilsKt;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;

import kotlin.Unit;

import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;

public final class OrdersFragmentResultHandler extends Lambda implements BinaryFunction {

    public final int kind;
    public final OrdersFragment fragment;

    public OrdersFragmentResultHandler(OrdersFragment ordersFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = ordersFragment;
    }

    public final void handleFragmentResult(Bundle bundle, String str) {
        int kind = this.kind;
        OrdersFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                OrdersViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // Starts ReloadOrdersContinuation with the view model; the getClass() call above
                // throws first if the view model is null.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new ReloadOrdersContinuation(viewModel, null));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Writes the field directly; no coroutine is started on this path.
                fragment.getViewModel().selectedOrder = null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String requestKey = (String) p1;
                Bundle bundle = (Bundle) p2;
                // The bundle is passed first and the key second, the reverse of invoke's
                // parameters.
                handleFragmentResult(bundle, requestKey);
                return unit;
            default:
                String requestKey1 = (String) p1;
                Bundle bundle1 = (Bundle) p2;
                handleFragmentResult(bundle1, requestKey1);
                return unit;
        }
    }
}
