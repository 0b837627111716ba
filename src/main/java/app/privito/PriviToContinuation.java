/*
 * Suspended-call state for PriviToViewModel.loadPriviTo, with slots for a view model, a
 * StateResolver and a boolean carried across the suspension.
 */
package app.privito;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation passed to PriviToViewModel.loadPriviTo; resuming it calls that method again
 * with this object.
 */
public final class PriviToContinuation extends ContinuationImpl {
    public PriviToViewModel owner;
    public StateResolver collector;
    public boolean flag;
    public Object result;
    public int label;
    public final PriviToViewModel outer;

    public PriviToContinuation(PriviToViewModel priviToViewModel, Continuation continuation) {
        super(continuation);
        this.outer = priviToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label leaves the lower step bits intact; loadPriviTo is called
        // with null and false besides this continuation.
        this.label |= Integer.MIN_VALUE;
        return outer.loadPriviTo(null, false, this);
    }
}
