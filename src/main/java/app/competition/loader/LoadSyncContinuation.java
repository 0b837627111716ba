package app.competition.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * The balance details list's load-more step, which its scroll listener launches when the list nears
 * its end: the view model asks for the next page (none while one loads or after the last).
 */
public final class LoadSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository viewModel;

    public LoadSyncContinuation(SyncRepository viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object resolver, Continuation completion) {
        return new LoadSyncContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LoadSyncContinuation loader = (LoadSyncContinuation) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.loadMore();
        return Unit.INSTANCE;
    }
}
