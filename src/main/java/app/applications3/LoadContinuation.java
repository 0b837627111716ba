/*
 * Suspension state for BalancesViewModel.handleResult, holding the view model, the last result and
 * a label. Each resume stores the result, sets the label's sign bit and calls handleResult again
 * with this object.
 */
package app.applications3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public BalancesViewModel presenterCopy;
    public final BalancesViewModel viewModel;
    public Object result;
    public int label;

    public LoadContinuation(BalancesViewModel balancesViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = balancesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BalancesViewModel.handleResult(this.viewModel, this);
    }
}
