/*
 * Coroutine continuation for ScreenViewModel.handleResult: on resumption it stores the value, sets
 * the label's top bit to mark the call as resumed, and re-enters handleResult with itself.
 */
package app.presentation.viewmodel;

public final class TalbeNexResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScreenViewModel first;
    public Object result;
    public int second;
    public final ScreenViewModel third;

    public TalbeNexResumeContinuation(ScreenViewModel screenViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.third = screenViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.second |= Integer.MIN_VALUE;
        return ScreenViewModel.handleResult(this.third, this);
    }
}
