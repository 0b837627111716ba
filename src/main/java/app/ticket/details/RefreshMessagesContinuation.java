/*
 * Holds the paused state of TicketDetailsViewModel.refreshMessages between resumptions. It keeps
 * the state, offset, limit, an intermediate result, the id set and the timestamp across suspension
 * points, and resuming calls refreshMessages with 0L, this object and null.
 */
package app.ticket.details;

import java.util.Set;

public final class RefreshMessagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TicketDetailsViewModel viewModel;
    public Object result2;
    public int label;
    public mk.b_2 state;
    public long offset;
    public long limit;
    public Object result;
    public Set ids;
    public Long timestamp;

    public RefreshMessagesContinuation(TicketDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result2 = result2;
        // sign bit tells the suspend method that it is being resumed
        label |= 0x80000000;
        // The 0L and null are passed as they stand; the values this method needs come back from
        // the fields above.
        return viewModel.refreshMessages(0L, this, null);
    }
}
