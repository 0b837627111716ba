/*
 * Continuation for CheckPermissionContinuation.submit. When it is resumed, it keeps the incoming
 * value and calls submit again with itself, so submit can continue from label.
 */
package app.providers;

public final class ConfirmSubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CheckPermissionContinuation owner;
    public Object result;
    public mk.b_2 otherState;
    /**
     * Unlike the sibling continuations, the resumed value is stored here, and result is left
     * untouched by invokeSuspend.
     */
    public Object value;
    public boolean flag;
    public int label;
    public final CheckPermissionContinuation viewModel;
    public mk.b_2 state;

    public ConfirmSubmitContinuation(CheckPermissionContinuation checkPermissionContinuation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = checkPermissionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit marks this continuation as resumed for submit's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submit(null, false, null, this);
    }
}
