/*
 * Continuation object for a suspended BaseApplicationsViewModel.refreshData call. Resuming stores
 * the result, sets the sign bit of label, and re-enters refreshData with the view model, null,
 * false and this object.
 */
package app.home.tax;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public final BaseApplicationsViewModel viewModel;
    public StateResolver collector;
    public Object value;
    public Object result;
    public int label;


    public RefreshContinuation(BaseApplicationsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return BaseApplicationsViewModel.refreshData(viewModel, null, false, this);
    }
}
