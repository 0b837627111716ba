/*
 * Start-up coroutine body for TicketTopicsViewModel: when run it hands the view model, a true flag
 * and a new ConfigLoader to CoroutineFlowUtils.collectFromSource, then completes with Unit without
 * suspending on its own path.
 */
package app.ticket.topics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadTopicsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketTopicsViewModel viewModel;

    public LoadTopicsSuspend(TicketTopicsViewModel tm, Continuation cd) {
        super(2,cd);
        this.viewModel = tm;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The incoming receiver is not kept; each run gets a fresh instance bound to the same view
        // model.
        return new LoadTopicsSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object sd, Object obj){
        // The receiver must be a StateResolver and the second argument a Continuation, or the casts
        // throw.
        return ((LoadTopicsSuspend) create((StateResolver) sd, (Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        TicketTopicsViewModel viewModel = this.viewModel;
        CoroutineFlowUtils.collectFromSource(viewModel , true, new ConfigLoader(viewModel, null));
        return Unit.INSTANCE;
    }
}
