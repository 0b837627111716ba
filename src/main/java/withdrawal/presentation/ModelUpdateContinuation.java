/*
 * Coroutine body that pushes each emitted WithdrawalState into the fragment's modelWatcher. create
 * stores the incoming state in the new instance's value field, and invokeSuspend casts it back and
 * calls setModel. Every emission is therefore handled by its own instance holding its own state.
 */
package withdrawal.presentation;

import kotlin.jvm.functions.Function2;

import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.BinaryFunction;

import adapter.diff.ModelNode;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ModelUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final WithdrawalFragment fragment;

    public ModelUpdateContinuation(WithdrawalFragment withdrawalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = withdrawalFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is kept on the new instance rather than on this one, so one run
        // cannot overwrite another's state.
        ModelUpdateContinuation modelUpdateContinuation = new ModelUpdateContinuation(this.fragment, continuation);
        modelUpdateContinuation.value = value;
        return modelUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelUpdateContinuation) create((WithdrawalState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WithdrawalState withdrawalState = (WithdrawalState) this.value;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        // A modelWatcher that was never set ends in an exception instead of a model update. The
        // explicit throw ends this branch even if the helper returns.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        modelWatcher.setModel(withdrawalState);
        return Unit.INSTANCE;
    }
}
