/*
 * Suspend-state holder for ValmeLixViewModel.load$default, keeping the view model, the resolver
 * and the label between suspension points. When resumed, invokeSuspend stores the outcome in
 * result, sets the top bit of label and re-enters load$default with itself as the continuation.
 */
package app.valmelix;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValmeLixLoadContinuation extends ContinuationImpl {
    public ValmeLixViewModel state;
    public StateResolver action;
    public Object result;
    public int label;
    public final ValmeLixViewModel outer;

    public ValmeLixLoadContinuation(ValmeLixViewModel valmeLixViewModel, Continuation continuation) {
        super(continuation);
        this.outer = valmeLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ValmeLixViewModel.load$default(this.outer, null, false, this);
    }
}
