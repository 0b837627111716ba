/*
 * Coroutine step that hands each emitted IdentificationSelfieState to the fragment's model
 * watcher. create makes a fresh instance for the same fragment and stores the emitted value in
 * state. invoke runs that instance at once, and invokeSuspend passes state to
 * modelWatcher.setModel without ever suspending.
 */
package identification.action;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import adapter.diff.ModelNode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

import kotlin.Unit;
import kotlin.ResultKt;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final IdentificationSelfieFragment fragment;

    public StateCollector(IdentificationSelfieFragment fragment2, Continuation completion) {
        super(2, completion);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per emission keeps one run's state from leaking into another.
        StateCollector stateCollector = new StateCollector(fragment, continuation);
        stateCollector.state = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollector) create((IdentificationSelfieState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered on resume is rethrown before any work happens.
        ResultKt.throwOnFailure(obj);
        IdentificationSelfieState identificationSelfieState = (IdentificationSelfieState) this.state;
        ModelNode modelNode = fragment.modelWatcher;
        // modelWatcher must be set before states are collected. If it is still null,
        // throwUninitialized is called with its name and throw null ends the path.
        if (modelNode != null) {
            modelNode.setModel(identificationSelfieState);
            return Unit.INSTANCE;
        }
        AppUtilsKt.throwUninitialized("modelWatcher");
        throw null;
    }
}
