/*
 * Suspend function body that takes an OrderModel and completes at once with Unit, changing neither
 * the order nor any other state. create builds a new instance with arity 2 and does not store its
 * argument.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import kotlin.ResultKt;

public final class OrderRefreshStub extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderRefreshStub(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderRefreshStub) create((OrderModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * The caller passes the arity in; create always passes 2, matching the order and the
     * continuation that invoke takes.
     */
    public OrderRefreshStub(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
