/*
 * The continuation object for TicketsViewModel.fetchTickets. Its fields keep locals and the state
 * label across suspension, and resuming re-enters fetchTickets with this object.
 */
package app.support.tickets;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartPollingContinuation extends ContinuationImpl {

    public Object L$0;

    public SimpleSyntax L$1;

    public long J$0;

    public Object result;

    public int label;

    public final TicketsViewModel viewModel;

    public StartPollingContinuation(final TicketsViewModel viewModel, final Continuation cont) {
        super(cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resume, so fetchTickets continues from label rather
        // than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchTickets(null, this);
    }
}
