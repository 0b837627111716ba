/*
 * Keeps the view model, category, order list and index of OrdersMapViewModel.loadOrders across
 * suspensions, and re-enters loadOrders with itself when resumed.
 */
package orders.map;

import java.util.List;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationFrame;

import ru.selvotec.feature_orders_api.domain.model.OrdersCategory;

// Suspension state of OrdersMapViewModel.loadOrders
public final class LoadOrdersContinuation extends ContinuationFrame {
    public OrdersMapViewModel savedViewModel;
    public OrdersCategory category;
    public List orders;
    public int index;
    public Object result;
    public int label;
    public final OrdersMapViewModel viewModel;

    public LoadOrdersContinuation(OrdersMapViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resumption under Kotlin's suspend convention,
        // while the low bits keep the resume point.
        label |= 0x80000000;
        return viewModel.loadOrders(null, this);
    }
}
