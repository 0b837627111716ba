/*
 * Continuation object for a suspended BaseApplicationsViewModel.loadData call. Resuming records
 * the result and re-enters loadData with this object first and the owning view model last.
 */
package app.home.tax;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public final BaseApplicationsViewModel owner;
    public Object data;
    public BaseApplicationsViewModel viewModel;
    public StateResolver flowCollector;
    public StateResolver collector;
    public Object result;
    public int label;


    public LoadContinuation(BaseApplicationsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit, so a label of 1 becomes Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return BaseApplicationsViewModel.loadData(this, null, null, owner);
    }
}
