/*
 * Suspension frame for OrderDetailsViewModel.refreshOrder. While suspended it keeps the previous
 * and last values, a collector, a bid tag, the last result and the label, and it re-enters
 * refreshOrder with this frame on resume.
 */
package order.details;

import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object prevValue;
    public Object lastValue;
    public StateResolver collector;
    public String bidTag;
    public Object result;
    public int label;
    public final OrderDetailsViewModel viewModel;

    public ResolveContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags resumption, telling refreshOrder to take its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshOrder(null, null, this);
    }
}
