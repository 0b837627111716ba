/*
 * Resumable frame for the static EmailInputFragment.c0. On resume, it stores the incoming result
 * and calls c0 again with the fragment and this frame.
 */
package app.email;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment;

public final class ObserveEmailContinuation extends ContinuationImpl {
    public final EmailInputFragment fragment;
    public int label;
    public Object result;

    public ObserveEmailContinuation(EmailInputFragment emailInputFragment, Continuation continuation) {
        super(continuation);
        this.fragment = emailInputFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Whatever c0 returns, a suspension marker included, is passed back unchanged.
        return EmailInputFragment.c0(this.fragment, this);
    }
}
