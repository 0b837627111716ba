/*
 * A two-argument suspend lambda bound to a TicketCreationViewModel. create makes a fresh instance
 * for each continuation, and invoke runs invokeSuspend once on that instance. The body starts a
 * collection through CoroutineFlowUtils.collectFromSource with a new ConfigLoader for the same
 * view model, then returns Unit right away.
 */
package ticket.creation;

import app.context.StateResolver;

import app.function.BinaryFunction;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class InitContinuation extends SuspendLambda implements BinaryFunction {
    public final TicketCreationViewModel viewModel;

    public InitContinuation(TicketCreationViewModel ticketCreationViewModel, Continuation continuation) {
        // Arity 2 matches invoke, which receives the receiver object and a continuation.
        super(2, continuation);
        this.viewModel = ticketCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming obj is not stored; only the view model is carried into the new instance.
        return new InitContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a StateResolver, or the cast throws ClassCastException. The
        // resolver is not used beyond that cast.
        InitContinuation initContinuation = (InitContinuation) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any work is started.
        ResultKt.throwOnFailure(obj);
        TicketCreationViewModel ticketCreationViewModel = this.viewModel;
        // getClass() acts as a null check, so a null view model throws NullPointerException here.
        ticketCreationViewModel.getClass();
        // The body never returns COROUTINE_SUSPENDED. It starts this collection and completes with
        // Unit straight after.
        CoroutineFlowUtils.collectFromSource(ticketCreationViewModel, true, new ConfigLoader(ticketCreationViewModel, null));
        return Unit.INSTANCE;
    }
}
