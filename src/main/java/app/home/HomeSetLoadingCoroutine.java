/*
 * Suspend block that switches the banner view model to LOADING and finishes in one step without
 * suspending. create and invoke both ignore their first argument and build a fresh instance around
 * the given continuation. invoke then runs invokeSuspend directly and returns Unit instead of
 * starting a coroutine.
 */
package app.home;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class HomeSetLoadingCoroutine extends SuspendLambda implements BinaryFunction {
    public final BannerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.setLoadingState(LoadingState.LOADING);
        return Unit.INSTANCE;
    }

    public HomeSetLoadingCoroutine(BannerViewModel bannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        HomeSetLoadingCoroutine homeSetLoadingCoroutine = new HomeSetLoadingCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        homeSetLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }
}
