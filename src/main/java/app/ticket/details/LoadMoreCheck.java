/*
 * Coroutine body that decides whether to fetch another page of messages. create stores the state
 * resolver in state. invokeSuspend reads the message count, the total count and the page loading
 * flag from it, and starts LoadMoreFlow on the view model when all three allow it.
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

public final class LoadMoreCheck extends SuspendLambda implements BinaryFunction {
  public Object state;
  public final TicketDetailsViewModel viewModel;

  public LoadMoreCheck(TicketDetailsViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    // Each read below calls resolve again rather than keeping one snapshot.
    StateResolver stateResolver = (StateResolver) this.state;
    int size = ((TicketDetailsState) stateResolver.resolve()).getMessages().size();
    Long totalMessageCount = ((TicketDetailsState) stateResolver.resolve()).getTotalMessageCount();
    // Loads the next page while fewer messages are shown than the total count.
    if (!((TicketDetailsState) stateResolver.resolve()).isPageLoading() && totalMessageCount != null && size < totalMessageCount.longValue()) {
      // Reached only when no page load is flagged and the total is known. With 20 shown and a
      // total of 45 it loads; with 45 of 45, or a null total, it does nothing.
      TicketDetailsViewModel viewModel = this.viewModel;
      CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadMoreFlow(viewModel, null));
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object state, Continuation completion) {
    LoadMoreCheck loadMoreCheck = new LoadMoreCheck(this.viewModel, completion);
    loadMoreCheck.state = state;
    return loadMoreCheck;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // invoke returns Unit whatever the body returns.
    LoadMoreCheck this_ = (LoadMoreCheck) create((StateResolver) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    this_.invokeSuspend(unit);
    return unit;
  }
}
