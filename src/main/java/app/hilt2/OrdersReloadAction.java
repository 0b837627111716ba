/*
 * Runs a reload as a two-argument suspend lambda over OrdersViewModel. invoke builds a fresh copy
 * bound to the same view model and runs its body at once. The body starts a collection through
 * CoroutineFlowUtils.collectFromSource with a new RefreshOrdersContinuation, then returns Unit
 * without suspending.
 */
package app.hilt2;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class OrdersReloadAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrdersViewModel viewModel;

    public OrdersReloadAction(OrdersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new OrdersReloadAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object resolver, Object continuation) {
        // The first argument must be a StateResolver or the cast throws. create ignores it, and
        // whatever the body returns is dropped in favor of Unit.
        OrdersReloadAction action = (OrdersReloadAction) create((StateResolver) resolver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body resumes with is a failure.
        ResultKt.throwOnFailure(result);
        OrdersViewModel viewModel = this.viewModel;
        CoroutineFlowUtils.collectFromSource(viewModel, true, new RefreshOrdersContinuation(viewModel, null));
        return unit;
    }
}
