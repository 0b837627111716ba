/*
 * Applies a chosen amount on the withdrawal view model as a coroutine body. It stores the amount,
 * clears the input mode and starts a follow-up collection with ClearPendingLambda, all without
 * suspending.
 */
package withdrawal.presentation;

import kotlin.jvm.functions.Function2;

import app.context.StateResolver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.component.amount_input.model.Amount;

import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.ResultKt;

public final class AmountSelectedAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Amount amount;
    public final WithdrawalViewModel viewModel;

    public AmountSelectedAction(WithdrawalViewModel withdrawalViewModel, Amount amount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawalViewModel;
        this.amount = amount;
    }

    /**
     * Ignores the value argument and returns a new instance bound to the same view model and
     * amount, so each run has its own continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AmountSelectedAction(this.viewModel, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a StateResolver, or the cast throws. It is then dropped,
        // because create ignores it.
        return ((AmountSelectedAction) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both view model fields are written before the follow-up collection starts, so anything
        // it reads from the view model already sees the new amount and a null input mode.
        this.viewModel.amount = this.amount;
        this.viewModel.inputMode = null;
        CoroutineFlowUtils.collectFromSource(this.viewModel, true, new ClearPendingLambda(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
