/*
 * Two-argument suspend lambda bound to a SyncRepository; running it starts collectFromSource on
 * that repository with true and a new ReloadCollectorFunction, then finishes with Unit without
 * suspending.
 */
package app.documents3;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ReloadSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository repository;

    public ReloadSuspendFunction(SyncRepository syncRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument, a StateResolver when called through invoke, is not kept; each create
        // yields a fresh instance with the same repository.
        return new ReloadSuspendFunction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadSuspendFunction reloadSuspendFunction = (ReloadSuspendFunction) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once with Unit as its input and its return value is discarded; invoke
        // always returns Unit.
        reloadSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming Result is rethrown here before the repository is touched.
        ResultKt.throwOnFailure(obj);
        SyncRepository syncRepository = this.repository;
        syncRepository.getClass();
        CoroutineFlowUtils.collectFromSource(syncRepository, true, new ReloadCollectorFunction(syncRepository, null));
        return Unit.INSTANCE;
    }
}
