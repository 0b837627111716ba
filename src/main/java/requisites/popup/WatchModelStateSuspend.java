/*
 * Coroutine body that receives each emitted RequisitesPopUpState and hands it to the fragment's
 * modelWatcher. create stores the emitted value in the state field of a new instance, and
 * invokeSuspend reads it back from there. For that reason create must run before invokeSuspend, as
 * it does in invoke.
 */
package requisites.popup;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;

import app.function.BinaryFunction;

import adapter.diff.ModelNode;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

import kotlin.Unit;
import kotlin.ResultKt;

public final class WatchModelStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequisitesPopUpFragment fragment;
    public Object state;

    public WatchModelStateSuspend(RequisitesPopUpFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WatchModelStateSuspend o = new WatchModelStateSuspend(fragment, completion);
        o.state = value;
        return o;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WatchModelStateSuspend) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The emitted value must be a RequisitesPopUpState; anything else fails this cast.
        final RequisitesPopUpState state = (RequisitesPopUpState) this.state;
        ModelNode modelNode = this.fragment.modelWatcher;
        // The fragment must set modelWatcher before any state arrives; otherwise
        // throwUninitialized is called with the field name, and the following throw is reached
        // only if that call returns.
        if (modelNode == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        modelNode.setModel(state);
        return Unit.INSTANCE;
    }
}
