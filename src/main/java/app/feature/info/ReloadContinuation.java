/*
 * Keeps the suspended state of AppInfoViewModel.reload: the view model, the last result and the
 * label. invokeSuspend stores the result, sets label's top bit and re-enters reload with this
 * object as continuation.
 */
package app.feature.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final AppInfoViewModel owner;
    public AppInfoViewModel viewModel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppInfoViewModel.reload(this.owner, this);
    }

    public ReloadContinuation(AppInfoViewModel appInfoViewModel, Continuation completion) {
        super(completion);
        this.owner = appInfoViewModel;
    }
}
