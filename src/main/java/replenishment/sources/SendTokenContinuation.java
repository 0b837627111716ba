/*
 * Coroutine body handed to the view model's state container that starts the loading of sources.
 * When run, it queues a LoadSourcesIntent on the view model through collectFromSource and returns
 * Unit without suspending. invoke accepts a StateResolver and a continuation, builds a fresh
 * instance through create and runs it. The resolver argument is not kept.
 */
package replenishment.sources;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import app.context.StateResolver;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment3.CoroutineFlowUtils;
import kotlin.ResultKt;

public final class SendTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentSourcesViewModel viewModel;

    public SendTokenContinuation(ReplenishmentSourcesViewModel replenishmentSourcesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replenishmentSourcesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores obj, because this body needs only the captured view model.
        return new SendTokenContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendTokenContinuation) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before queuing any work.
        ResultKt.throwOnFailure(obj);
        ReplenishmentSourcesViewModel replenishmentSourcesViewModel = this.viewModel;
        // getClass only forces a null check on the captured view model before it is used.
        replenishmentSourcesViewModel.getClass();
        CoroutineFlowUtils.collectFromSource(replenishmentSourcesViewModel, true, new LoadSourcesIntent(replenishmentSourcesViewModel, null));
        return Unit.INSTANCE;
    }
}
