/*
 * Coroutine body that, when invoked, starts RefreshTicketFlow on the view model through
 * CoroutineFlowUtils.collectFromSource and returns Unit. The state resolver passed to invoke is
 * only cast, never read. create builds a new instance bound to the same view model.
 */
package app.ticket.details;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshAction extends SuspendLambda implements BinaryFunction {
  public final TicketDetailsViewModel viewModel;

  public RefreshAction(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = ticketDetailsViewModel;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
    
    // The flow is built with the view model and a null continuation, in the same form InitAction
    // uses for its flows.
    CoroutineFlowUtils.collectFromSource(ticketDetailsViewModel, true, new RefreshTicketFlow(ticketDetailsViewModel, null));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    RefreshAction refreshAction = new RefreshAction(this.viewModel, completion);
    return refreshAction;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    RefreshAction this_ = (RefreshAction) create((StateResolver) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    this_.invokeSuspend(unit);
    // invoke discards the body's result and returns Unit.
    return unit;
  }
}
