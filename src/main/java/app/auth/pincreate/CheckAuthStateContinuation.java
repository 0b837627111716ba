/*
 * Holds the suspended state of PinCreateViewModel.checkAuthState. L$0 and L$1 keep saved values
 * across a suspension and label marks the resume point; invokeSuspend records the result, then
 * re-enters checkAuthState with this continuation.
 */
package app.auth.pincreate;

public final class CheckAuthStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PinCreateViewModel L$0;
    public mk.b_2 L$1;
    public int label;
    public Object result;
    public final PinCreateViewModel this$0;

    public CheckAuthStateContinuation(PinCreateViewModel pinCreateViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pinCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAuthState(null, this);
    }
}
