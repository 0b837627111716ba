/*
 * Continuation for CheckPermissionContinuation.confirm. When it is resumed, it stores the incoming
 * result and calls confirm again, passing itself as the continuation so that confirm can carry on
 * from the saved label instead of starting over.
 */
package app.providers;

public final class ConfirmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CheckPermissionContinuation owner;
    public mk.b_2 state;
    public Object result;
    public int label;
    public final CheckPermissionContinuation viewModel;

    public ConfirmContinuation(CheckPermissionContinuation checkPermissionContinuation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = checkPermissionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation, which is the flag
        // Kotlin suspend state machines check before reusing it.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.confirm(null, this, null);
    }
}
