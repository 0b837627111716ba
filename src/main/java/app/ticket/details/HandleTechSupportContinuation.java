/*
 * Saves the progress of TicketDetailsViewModel.handleTechSupport across a suspension: a
 * StateResolver, the view model, the latest result and a step label. On resume, invokeSuspend
 * stores the result, sets the label's sign bit and calls handleTechSupport again with a null
 * argument and this object.
 */
package app.ticket.details;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleTechSupportContinuation extends ContinuationImpl {
    public StateResolver collector;
    public TicketDetailsViewModel store;
    public Object result;
    public int label;
    public final TicketDetailsViewModel owner;

    public HandleTechSupportContinuation(TicketDetailsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleTechSupport(null, this);
    }
}
