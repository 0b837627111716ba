/*
 * A two-argument suspend block. invoke receives an OrdersMapState and a continuation, create
 * stores the state in a new block, and that block's invokeSuspend runs at once. Nothing in it
 * suspends, so invoke returns Unit right after the watcher update.
 */
package orders.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiMapper;
import kotlin.Unit;
import modelwatch.ModelWatcher;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import kotlin.ResultKt;

// Passes each new state to the fragment's model watcher
public final class RenderStateBlock extends SuspendLambda implements BiMapper {
    public Object state;
    public final OrdersMapFragment fragment;

    public RenderStateBlock(OrdersMapFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        // A new block for each call keeps repeated emissions from sharing one state field.
        RenderStateBlock block = new RenderStateBlock(fragment, completion);
        block.state = state;
        return block;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        RenderStateBlock block = (RenderStateBlock) create((OrdersMapState) o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        // A failure result is rethrown before the watcher is touched.
        ResultKt.throwOnFailure(o1);
        OrdersMapState state = (OrdersMapState) this.state;
        ModelWatcher modelWatcher = fragment.modelWatcher;
        modelWatcher.update(state);
        return Unit.INSTANCE;
    }
}
