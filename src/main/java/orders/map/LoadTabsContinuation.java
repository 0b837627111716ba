/*
 * Suspension frame for OrdersMapViewModel.loadTabs. It holds only the resume result and label, so
 * loadTabs keeps no other locals across a suspension.
 */
package orders.map;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationFrame;

// Suspension state of OrdersMapViewModel.loadTabs
public final class LoadTabsContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final OrdersMapViewModel viewModel;

    public LoadTabsContinuation(OrdersMapViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.loadTabs(null, this);
    }
}
