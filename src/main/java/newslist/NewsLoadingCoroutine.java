/*
 * Suspend lambda that, when run, starts a full news load in the LOADING state on the held view
 * model through NewsCalls.load and then finishes without suspending.
 */
package newslist;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.Unit;
import kotlin.ResultKt;

public final class NewsLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel viewModel;

    public NewsLoadingCoroutine(NewsViewModel newsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming receiver is only cast to StateResolver and then dropped; a fresh instance
        // runs, so each call gets its own continuation.
        return ((NewsLoadingCoroutine) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so the load is never started after an
        // error.
        ResultKt.throwOnFailure(obj);
        LoadingState state = LoadingState.LOADING;
        NewsViewModel newsViewModel = this.viewModel;
        newsViewModel.getClass();
        NewsCalls.load(newsViewModel, state);
        return Unit.INSTANCE;
    }
}
