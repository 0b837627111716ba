/*
 * Keeps the suspended state of AppInfoViewModel.load: the view model, the last result and the
 * label. invokeSuspend stores the result, sets label's top bit and re-enters load with this object
 * as continuation.
 */
package app.feature.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AppInfoViewModel viewModel;
    public Object result;
    public int label;
    public final AppInfoViewModel owner;

    public LoadContinuation(AppInfoViewModel appInfoViewModel, Continuation completion) {
        super(completion);
        this.owner = appInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppInfoViewModel.load(this.owner, this);
    }
}
