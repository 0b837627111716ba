/*
 * Starts a rebill payment for the view model's recurrent arguments: invokeSuspend builds an
 * AttachedCard from the saved card's rebill id and hands a PaymentStartCoroutine, carrying the
 * payment options and customer email, to q5.m_2.j0 with the session manager's scope and io
 * dispatcher. It returns Unit right after that call.
 */
package app.payment.state;

import kotlin.jvm.functions.Function2;

import app.payment2.PaymentSessionManager;
import app.payment2.PaymentStartCoroutine;
import app.recurrent.RecurrentPaymentArgs;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.Dispatcher;
import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.models.paysources.AttachedCard;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RebillPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PaymentViewModel owner;

    public RebillPaymentCoroutine(PaymentViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RebillPaymentCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the same owner and runs its body once with
        // Unit as input.
        RebillPaymentCoroutine coroutine = (RebillPaymentCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
    	// Rethrows the exception if the incoming result is a failure, before any payment work
    	// begins.
    	ResultKt.throwOnFailure(result);
        PaymentSessionManager paymentSessionManager = owner.paymentSessionManager;
        RecurrentPaymentArgs uiState = owner.recurrentArgs;
        AttachedCard attachedCard = new AttachedCard(uiState.card.getRebillId());
        PaymentOptions options = uiState.paymentOptions;
        q5.m_2.j0(paymentSessionManager.coroutineScope, (Dispatcher) paymentSessionManager.dispatchers.io, null, new PaymentStartCoroutine(paymentSessionManager, attachedCard, options, options.getCustomer().getEmail(), null), 2);
        return Unit.INSTANCE;
    }

}
