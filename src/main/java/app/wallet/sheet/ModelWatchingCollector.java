/*
 * A suspend lambda that takes each VerificationState and pushes it into the fragment's
 * stateListeners model node. create builds a fresh instance for the same fragment and stores the
 * incoming value in model. invoke makes that instance, runs its body straight away and returns
 * Done. The body has no suspension point, so each call finishes synchronously.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import adapter.diff.ModelNode;

import base.Done;

import app.function.BinaryFunction;

import coroutines.SuspendCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import kotlin.ResultKt;

public final class ModelWatchingCollector extends SuspendLambda implements BinaryFunction {
    public Object model;
    public final WorkTimeSheetVerificationFragment fragment;

    public ModelWatchingCollector(WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment, SuspendCallback continuation) {
        super(2, continuation);
        this.fragment = workTimeSheetVerificationFragment;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        ModelWatchingCollector modelWatchingCollector = new ModelWatchingCollector(this.fragment, continuation);
        modelWatchingCollector.model = obj;
        return modelWatchingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ModelWatchingCollector modelWatchingCollector = (ModelWatchingCollector) create((VerificationState) obj, (SuspendCallback) continuation);
        Done unit = Done.INSTANCE;
        modelWatchingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        // model was set by create, and invoke casts the value to VerificationState before passing
        // it in, so this cast matches.
        VerificationState verificationState = (VerificationState) this.model;
        ModelNode modelNode = this.fragment.stateListeners;
        // stateListeners has to be assigned before the first state arrives. A null node goes to
        // throwUninitialized with the name "modelWatcher" instead of being skipped.
        if (modelNode == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        modelNode.setModel(verificationState);
        return Done.INSTANCE;
    }
}
