/*
 * Suspension record for PinInputViewModel.handleAuthResult. It keeps the owner, the state, the
 * last result and a label so that the method can resume where it stopped.
 */
package app.auth.navigation;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public PinInputViewModel owner;
    public StateResolver state;
    public Object result;
    public int label;
    public final PinInputViewModel this$0;

    public HandleContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before handleAuthResult is re-entered with this record and
        // a null first argument, so that method can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleAuthResult(null, this);
    }
}
