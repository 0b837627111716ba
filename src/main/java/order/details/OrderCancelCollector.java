/*
 * Coroutine body that takes a StateResolver and calls the view model's restartLocationJob with
 * three arguments: that resolver, the OrderDetailsLambda.IS_FINDING constant, and a new
 * BidSubmitLambda bound to the same view model and resolver. create stores the resolver in value,
 * so each invocation uses its own resolver. The body never suspends.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class OrderCancelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final OrderDetailsViewModel owner;

    public OrderCancelCollector(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderCancelCollector orderCancelCollector = new OrderCancelCollector(this.owner, continuation);
        orderCancelCollector.value = obj;
        return orderCancelCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderCancelCollector) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateResolver stateResolver = (StateResolver) this.value;
        OrderDetailsLambda isFinding = OrderDetailsLambda.IS_FINDING;
        OrderDetailsViewModel orderDetailsViewModel = this.owner;
        // The resolver goes in twice, once directly and once inside the BidSubmitLambda, so both
        // receive the same instance.
        orderDetailsViewModel.restartLocationJob(stateResolver, isFinding, new BidSubmitLambda(orderDetailsViewModel, stateResolver, null));
        return Unit.INSTANCE;
    }
}
