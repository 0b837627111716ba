/*
 * A coroutine body that takes each IdentificationPassportState it is given and hands it to the
 * fragment's modelWatcher. create makes a fresh instance that holds the state in model, and invoke
 * runs that instance's invokeSuspend at once with Unit. invokeSuspend does its work without
 * suspending, so each call finishes before it returns.
 */
package identification.passport;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

import adapter.diff.ModelNode;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ModelWatcherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final IdentificationPassportFragment fragment;

    public ModelWatcherCoroutine(IdentificationPassportFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelWatcherCoroutine coroutine = new ModelWatcherCoroutine(fragment, completion);
        coroutine.model = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Making a new instance for each state keeps model from being shared between calls.
        ModelWatcherCoroutine coroutine = (ModelWatcherCoroutine) create((IdentificationPassportState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IdentificationPassportState state = (IdentificationPassportState) this.model;
        ModelNode modelWatcher = fragment.modelWatcher;
        // The fragment must set modelWatcher before the first state arrives; otherwise
        // throwUninitialized is called and the explicit throw ends the method.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        modelWatcher.setModel(state);
        return Unit.INSTANCE;
    }
}
