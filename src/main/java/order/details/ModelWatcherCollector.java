/*
 * Coroutine body that runs for each OrderDetailsState the sheet receives and passes that state to
 * the sheet's model watcher. Each emission gets its own instance through create, which stores the
 * state in value; the body then runs without suspending. The sheet's modelWatcher must be assigned
 * before the first state arrives, or the body throws.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import adapter.diff.ModelNode;
import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ModelWatcherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final OrderDetailsSheet owner;

    public ModelWatcherCollector(OrderDetailsSheet orderDetailsSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatcherCollector modelWatcherCollector = new ModelWatcherCollector(this.owner, continuation);
        modelWatcherCollector.value = obj;
        return modelWatcherCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelWatcherCollector) create((OrderDetailsState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderDetailsState orderDetailsState = (OrderDetailsState) this.value;
        ModelNode modelNode = this.owner.modelWatcher;
        if (modelNode == null) {
            // Reports the missing modelWatcher by name; this path ends in a throw either way.
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        // The whole state is handed over each time, even when only one of its fields changed.
        modelNode.setModel(orderDetailsState);
        return Unit.INSTANCE;
    }
}
