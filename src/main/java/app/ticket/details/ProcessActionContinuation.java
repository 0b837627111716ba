/*
 * Saves the progress of TicketDetailsViewModel.processAction across a suspension: two held
 * arguments, a StateResolver, the latest result and a step label. On resume, invokeSuspend stores
 * the result, sets the label's sign bit and calls processAction again with two nulls and this
 * object.
 */
package app.ticket.details;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessActionContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public StateResolver collector;
    public Object result;
    public int label;
    public final TicketDetailsViewModel owner;

    public ProcessActionContinuation(TicketDetailsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAction(null, null, this);
    }
}
