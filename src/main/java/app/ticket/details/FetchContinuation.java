/*
 * Holds the suspended state of TicketDetailsViewModel.handleLastMessage. On resumption it saves
 * the result and calls that method again with itself as the continuation.
 */
package app.ticket.details;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public TicketDetailsViewModel state;
  public StateResolver result;
  public Object value;
  public int label;
  public final TicketDetailsViewModel viewModel;

  public FetchContinuation(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = ticketDetailsViewModel;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // Setting the top bit of label marks the re-entry as a resumption, so handleLastMessage
    // continues from its saved step instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return TicketDetailsViewModel.handleLastMessage(this.viewModel, null, null, null, this);
  }
}
