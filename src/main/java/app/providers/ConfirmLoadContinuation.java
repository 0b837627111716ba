/*
 * Continuation for the static CheckPermissionContinuation.load. On resumption it records the
 * result and calls load again with the same view model, passing itself so that load resumes at its
 * stored label.
 */
package app.providers;

public final class ConfirmLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CheckPermissionContinuation owner;
    public Object result;
    public int label;
    public final CheckPermissionContinuation viewModel;

    public ConfirmLoadContinuation(CheckPermissionContinuation checkPermissionContinuation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = checkPermissionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so load can tell it apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return CheckPermissionContinuation.load(this.viewModel, this);
    }
}
