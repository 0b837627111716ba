/*
 * Holds the suspended state of maybeAutoClose on the view model. On resumption it stores the
 * result, sets label's top bit and re-enters maybeAutoClose with itself as the continuation.
 */
package app.ticket.details;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
  public StateResolver state;
  public Object value;
  public int label;
  public final TicketDetailsViewModel viewModel;

  public InvokeContinuation(TicketDetailsViewModel viewModel, Continuation completion) {
    super(completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.maybeAutoClose(null, this);
  }
}
