/*
 * Continuation state for RequisitesViewModel.loadRequisites. It keeps the suspension label, the
 * last result and the saved locals, and on resumption it re-enters loadRequisites with itself as
 * the continuation.
 */
package requisites2;

import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RequisitesViewModelContinuation extends ContinuationImpl {
    public StateResolver savedEvent;
    public RequisitesViewModel savedViewModel;
    public Object result;
    public int label;
    public final RequisitesViewModel viewModel;

    public RequisitesViewModelContinuation(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets loadRequisites pick up from label and the saved
        // fields rather than start over.
        return RequisitesViewModel.loadRequisites(this.viewModel, null, false, this);
    }
}
