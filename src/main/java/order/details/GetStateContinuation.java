/*
 * Suspension frame for OrderDetailsViewModel.getState. It holds the collector, the last result and
 * the state label across suspension, and re-enters getState when resumed.
 */
package order.details;

import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetStateContinuation extends ContinuationImpl {
    public StateResolver collector;
    public Object result;
    public int label;
    public final OrderDetailsViewModel viewModel;

    public GetStateContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so getState reuses it instead
        // of making a new one.
        this.label |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.getState(this, null, null, this.viewModel);
    }
}
