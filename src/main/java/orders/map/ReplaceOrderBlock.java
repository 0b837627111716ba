/*
 * A suspend block run with an updated OrderModel. It walks the view model's ordersByCategory map
 * once and writes a new value back under every key. Loaded entries get a rebuilt list, and entries
 * in other load states are put back unchanged. Nothing suspends, so invoke returns Unit once the
 * map is rewritten.
 */
package orders.map;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import collections.CollectionSizes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiMapper;
import kotlin.Unit;
import loadstate.Loaded;
import loadstate.LoadState;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import kotlin.ResultKt;

// Replaces the order with the same id in every loaded category
public final class ReplaceOrderBlock extends SuspendLambda implements BiMapper {
    public Object order;
    public final OrdersMapViewModel viewModel;

    public ReplaceOrderBlock(OrdersMapViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object order, Continuation completion) {
        ReplaceOrderBlock block = new ReplaceOrderBlock(viewModel, completion);
        block.order = order;
        return block;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ReplaceOrderBlock block = (ReplaceOrderBlock) create((OrderModel) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        OrderModel order = (OrderModel) this.order;
        OrdersMapViewModel viewModel = this.viewModel;
        // Every key is written back, including non-Loaded ones, so the map's key set is the same
        // after the loop.
        for (Map.Entry entry : (Set<Map.Entry>) viewModel.ordersByCategory.entrySet()) {
            LoadState value = (LoadState) entry.getValue();
            Map ordersByCategory = viewModel.ordersByCategory;
            Object key = entry.getKey();
            if (value instanceof Loaded) {
                Iterable items = (Iterable) ((Loaded) value).data;
                // The new list is presized using sizeOrDefault on the old collection, and the old
                // list itself is not modified.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(items));
                for (OrderModel model : (Iterable<OrderModel>) items) {
                    // Every match is replaced, so duplicate ids all become the new order. For
                    // example, items [A(id 1), B(id 2)] and order B'(id 2) give [A, B'].
                    if (AppUtilsKt.equalsNullable(model.id, order.id)) {
                        model = order;
                    }
                    list.add(model);
                }
                value = new Loaded(list);
            }
            ordersByCategory.put(key, value);
        }
        return Unit.INSTANCE;
    }
}
