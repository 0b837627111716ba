/*
 * Coroutine body that, when invoked with a state resolver, starts three collections on the view
 * model through CoroutineFlowUtils.collectFromSource. They start in the order BaseOrbitViewModel,
 * ChallengeProgressView, ServiceLocator, each built with the view model and a null continuation.
 * The resolver argument is never read, and create returns a new instance bound to the same view
 * model.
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

public final class InitAction extends SuspendLambda implements BinaryFunction {
  public final TicketDetailsViewModel viewModel;

  public InitAction(TicketDetailsViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    TicketDetailsViewModel viewModel = this.viewModel;
    
    // The three calls run back to back, with no suspension point between them in this body.
    CoroutineFlowUtils.collectFromSource(viewModel, true, new BaseOrbitViewModel(viewModel, null));
    
    CoroutineFlowUtils.collectFromSource(viewModel, true, new ChallengeProgressView(viewModel, null));
    
    CoroutineFlowUtils.collectFromSource(viewModel, true, new ServiceLocator(viewModel, null));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    InitAction initAction = new InitAction(this.viewModel, completion);
    return initAction;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    InitAction this_ = (InitAction) create((StateResolver) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // invoke runs the body and returns Unit whatever invokeSuspend returns.
    this_.invokeSuspend(unit);
    return unit;
  }
}
