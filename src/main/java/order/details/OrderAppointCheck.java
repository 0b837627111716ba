/*
 * Coroutine body that checks the view model's current order. When that order is FINDING or
 * ASSIGNED and its bid's status value is "appoint", it starts BidResultHandler on the view model
 * through CoroutineFlowUtils.collectFromSource. The order comes from getOrderState for
 * getCurrentOrderId, not from the StateResolver passed to invoke, which create does not keep. The
 * body runs straight through without suspending.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import app.function.BinaryFunction;
import app.support.AppUtilsKt;
import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import kotlin.ResultKt;

public final class OrderAppointCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailsViewModel owner;

    public OrderAppointCheck(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped; only the owning view model is carried over.
        return new OrderAppointCheck(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderAppointCheck) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderDetailsViewModel orderDetailsViewModel = this.owner;
        OrderModel orderModel = orderDetailsViewModel.getOrderState(orderDetailsViewModel.getCurrentOrderId()).order;
        AppUtilsKt.checkNotNullParameter(orderModel, "order");
        OrderModel.Status status = orderModel.getStatus();
        // Every other status ends the check with no effect.
        if (status == OrderModel.Status.FINDING || status == OrderModel.Status.ASSIGNED) {
            OrderModel.BidModel bidModel = orderModel.getBid();
            OrderModel.BidModel.Status bidStatus;
            String bidStatusValue;
            // A missing bid or a missing bid status gives null, which never equals "appoint", so
            // nothing is started.
            if (bidModel != null && (bidStatus = bidModel.getStatus()) != null) {
                bidStatusValue = bidStatus.getValue();
            } else {
                bidStatusValue = null;
            }
            if (AppUtilsKt.areEqual(bidStatusValue, "appoint")) {
                CoroutineFlowUtils.collectFromSource(orderDetailsViewModel, true, new BidResultHandler(orderDetailsViewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}
