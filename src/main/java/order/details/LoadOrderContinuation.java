/*
 * Suspension frame for OrderDetailsViewModel.loadOrder. It holds the last result and the state
 * label, and re-enters loadOrder with this frame when resumed.
 */
package order.details;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadOrderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailsViewModel viewModel;

    public LoadOrderContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so loadOrder continues from label rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.loadOrder(this.viewModel, null, this);
    }
}
