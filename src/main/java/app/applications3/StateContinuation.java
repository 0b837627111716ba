/*
 * Suspension state for BalancesViewModel.loadBalances. Each resume saves the result, sets the
 * label's sign bit and calls loadBalances again with this continuation.
 */
package app.applications3;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public BalancesViewModel presenterCopy;
    public final BalancesViewModel viewModel;
    public Object result;
    public int label;

    public StateContinuation(BalancesViewModel balancesViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = balancesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadBalances(this);
    }
}
