/*
 * Continuation object for a suspended BaseApplicationsViewModel.loadCompanyInfo call, with public
 * fields for a view model and a collector. Resuming re-enters loadCompanyInfo with this object and
 * null as the second argument.
 */
package app.home.tax;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCompanyContinuation extends ContinuationImpl {

    public final BaseApplicationsViewModel viewModel;
    public BaseApplicationsViewModel outerViewModel;
    public StateResolver flowCollector;
    public Object result;
    public int label;


    public LoadCompanyContinuation(BaseApplicationsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit and leaves the lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return BaseApplicationsViewModel.loadCompanyInfo(viewModel, null, this);
    }
}
