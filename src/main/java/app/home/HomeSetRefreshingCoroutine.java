/*
 * Suspend block that puts the banner view model into REFRESHING, the only state that makes
 * HomeFragmentLambda show the swipe-refresh spinner. The body completes without suspending. create
 * and invoke ignore their first argument and wrap a new instance around the continuation, and
 * invoke calls invokeSuspend directly and returns Unit.
 */
package app.home;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class HomeSetRefreshingCoroutine extends SuspendLambda implements BinaryFunction {
    public final BannerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.setLoadingState(LoadingState.REFRESHING);
        return Unit.INSTANCE;
    }

    public HomeSetRefreshingCoroutine(BannerViewModel bannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSetRefreshingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        HomeSetRefreshingCoroutine homeSetRefreshingCoroutine = new HomeSetRefreshingCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        homeSetRefreshingCoroutine.invokeSuspend(unit);
        return unit;
    }
}
