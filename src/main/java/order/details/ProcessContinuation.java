/*
 * Suspension frame for OrderDetailsViewModel.process. It keeps a value, a collector, the last
 * result and the label alive across suspension, and re-enters process with this frame on resume.
 */
package order.details;

import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object value;
    public StateResolver collector;
    public Object result;
    public int label;
    public final OrderDetailsViewModel viewModel;

    public ProcessContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags resumption, so process continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.process(this.viewModel, null, this);
    }
}
