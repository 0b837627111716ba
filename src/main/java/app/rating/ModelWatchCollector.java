/*
 * Coroutine body that forwards each emitted InfoMessageState to the fragment's modelWatcher.
 * create builds a fresh instance for each emission and stores the state in value, and
 * invokeSuspend then reads it back and passes it to setModel. If the fragment's watcher hasn't
 * been set yet, it ends in throwUninitialized instead of updating anything.
 */
package app.rating;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import adapter.diff.ModelNode;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;

import app.support.AppUtilsKt;
import kotlin.ResultKt;

public final class ModelWatchCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InfoMessageFragment fragment;
    /**
     * Holds the state captured by create for this one run.
     */
    public Object value;

    public ModelWatchCollector(InfoMessageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatchCollector modelWatchCollector = new ModelWatchCollector(fragment, continuation);
        // Without this, invokeSuspend would read null and pass it on to the watcher.
        modelWatchCollector.value = obj;
        return modelWatchCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ModelWatchCollector) create((InfoMessageState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast holds because invoke only passes values cast to InfoMessageState.
        InfoMessageState infoMessageState = (InfoMessageState) value;
        ModelNode node = fragment.modelWatcher;
        if (node != null) {
            node.setModel(infoMessageState);
            return Unit.INSTANCE;
        }
        // A fragment whose watcher isn't set yet ends here and gets no update.
        AppUtilsKt.throwUninitialized("modelWatcher");
        throw null;
    }
}
