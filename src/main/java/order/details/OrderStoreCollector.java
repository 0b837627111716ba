/*
 * Coroutine body that stores each OrderModel it receives into an OrderRef's value, so after every
 * emission the reference holds the latest order. create gives each invocation its own instance
 * carrying the order in value, and the body finishes without suspending.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import runtime.OrderRef;

import kotlin.Unit;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import kotlin.ResultKt;

public final class OrderStoreCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final OrderRef target;

    public OrderStoreCollector(OrderRef orderRef, Continuation continuation) {
        super(2, continuation);
        this.target = orderRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderStoreCollector orderStoreCollector = new OrderStoreCollector(this.target, continuation);
        orderStoreCollector.value = obj;
        return orderStoreCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderStoreCollector) create((OrderModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The order is stored exactly as it was passed in, including null if null was emitted.
        OrderModel orderModel = (OrderModel) this.value;
        // Overwrites any earlier order, so the last order collected wins.
        this.target.value = orderModel;
        return Unit.INSTANCE;
    }
}
