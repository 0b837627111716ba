/*
 * Wraps the first template load as a coroutine lambda for the state container created in
 * CreateStatementViewModel. Each run creates a fresh instance bound to the same view model and
 * launches LoadTemplateIntent with false. It never suspends, so it completes as soon as the intent
 * is launched.
 */
package statements3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CreateStatementViewModel viewModel;

    public RefreshContinuation(CreateStatementViewModel createStatementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStatementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps each run's continuation separate.
        return new RefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The StateResolver argument only satisfies the signature; the body does not read it.
        RefreshContinuation refreshContinuation = (RefreshContinuation) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CreateStatementViewModel createStatementViewModel = this.viewModel;
        createStatementViewModel.getClass();
        // false separates this load from refresh(), which passes true.
        CoroutineFlowUtils.collectFromSource(createStatementViewModel, true, new LoadTemplateIntent(createStatementViewModel, false));
        return Unit.INSTANCE;
    }
}
