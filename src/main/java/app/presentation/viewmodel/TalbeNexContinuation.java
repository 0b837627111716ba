/*
 * Coroutine continuation for ScreenViewModel.pollUpdates: it stores the resumed value, sets the
 * top bit of the label field (Kotlin's marker for a resumed call), and re-enters pollUpdates with
 * itself.
 */
package app.presentation.viewmodel;

import kg.x_2;

public final class TalbeNexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScreenViewModel first;
    public x_2 ref;
    public Object result;
    public int second;
    public final ScreenViewModel third;

    public TalbeNexContinuation(ScreenViewModel screenViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.third = screenViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.second |= Integer.MIN_VALUE;
        return this.third.pollUpdates(null, this);
    }
}
