/*
 * Coroutine body that receives each ReplenishmentSourcesState and passes it to the fragment's
 * model watcher. invoke builds a fresh instance through create, which stores the state in value,
 * and then runs invokeSuspend on it. invokeSuspend reads that value back and calls setModel. It
 * never suspends, so each state is handled at once and Unit is returned.
 */
package replenishment.sources;

import kotlin.jvm.functions.Function2;

import app.support.AppUtilsKt;

import adapter.diff.ModelNode;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import kotlin.ResultKt;

public final class ModelWatcherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state for one run. It is written only by create, before invokeSuspend reads it.
     */
    public Object value;
    public final ReplenishmentSourcesFragment fragment;

    public ModelWatcherCollector(ReplenishmentSourcesFragment replenishmentSourcesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatcherCollector modelWatcherCollector = new ModelWatcherCollector(this.fragment, continuation);
        // Without this assignment, invokeSuspend would cast a null value and pass null to
        // setModel.
        modelWatcherCollector.value = obj;
        return modelWatcherCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelWatcherCollector) create((ReplenishmentSourcesState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        ReplenishmentSourcesState replenishmentSourcesState = (ReplenishmentSourcesState) this.value;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        // The watcher must be assigned before any state arrives. Otherwise throwUninitialized
        // reports the field by name, and the throw null after it keeps the method from falling
        // through.
        if (modelWatcher != null) {
            modelWatcher.setModel(replenishmentSourcesState);
            return Unit.INSTANCE;
        }
        AppUtilsKt.throwUninitialized("modelWatcher");
        throw null;
    }
}
