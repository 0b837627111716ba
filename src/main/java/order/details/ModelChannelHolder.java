/*
 * Holds one static event flow for order models and a suspend helper that emits into it.
 */
package order.details;

import cj.EventFlow;
import cj.EventFlows;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public abstract class ModelChannelHolder {
    // Broadcasts updated orders to their subscribers
    public static final EventFlow modelChannel = EventFlows.create(0, null, 7);

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends, so the caller suspends too; otherwise the
     * emit has finished and Unit is returned.
     */
    public static Object sendModel(OrderModel orderModel, kotlin.coroutines.Continuation continuation) {
        Object result = modelChannel.emit(orderModel, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
