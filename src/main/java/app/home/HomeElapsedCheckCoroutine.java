/*
 * Suspend block that starts a silent reload of the banner screen when its data is stale. create
 * stores the StateResolver argument in action on a fresh instance, and invokeSuspend resolves it
 * to the current HomeState. If that state is not LOADING, REFRESHING or SILENT_LOADING and at
 * least 4000 ms have passed since the view model's lastRefreshTime, the loading state becomes
 * SILENT_LOADING.
 */
package app.home;

import android.os.SystemClock;

import app.context.StateResolver;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

public final class HomeElapsedCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object action;
    public final BannerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When nothing is loading and the last refresh is at least 4 s old, reload silently.
        if (!ArraysKt.asList(new LoadingState[]{LoadingState.LOADING, LoadingState.REFRESHING, LoadingState.SILENT_LOADING}).contains(((HomeState) ((StateResolver) this.action).resolve()).loadingState)) {
            // elapsedRealtime counts from boot and does not jump when the wall clock changes, so
            // lastRefreshTime must come from the same clock. For example, 10000 minus 6500 is
            // 3500, which is under 4000, so nothing happens.
            if (SystemClock.elapsedRealtime() - this.viewModel.lastRefreshTime >= 4000) {
                this.viewModel.setLoadingState(LoadingState.SILENT_LOADING);
            }
        }
        return Unit.INSTANCE;
    }

    public HomeElapsedCheckCoroutine(BannerViewModel bannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeElapsedCheckCoroutine homeElapsedCheckCoroutine = new HomeElapsedCheckCoroutine(this.viewModel, continuation);
        homeElapsedCheckCoroutine.action = obj;
        return homeElapsedCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeElapsedCheckCoroutine) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
