/*
 * Coroutine body run when the view model's state flow starts; it launches ConditionalLoadCollector
 * on the view model, which in turn may start the rate-dialog prompt. Each create makes a fresh
 * instance sharing the same view model, and invoke casts its first argument to StateResolver
 * without the body using it.
 */
package app.rating;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment3.CoroutineFlowUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import kotlin.ResultKt;

public final class ViewModelStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoMessageViewModel viewModel;

    public ViewModelStartCollector(InfoMessageViewModel infoMessageViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = infoMessageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelStartCollector(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelStartCollector) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before anything is launched.
        ResultKt.throwOnFailure(obj);
        InfoMessageViewModel infoMessageViewModel = viewModel;
        // Throws NullPointerException if the view model is null.
        infoMessageViewModel.getClass();
        CoroutineFlowUtils.collectFromSource(infoMessageViewModel, true, new ConditionalLoadCollector(infoMessageViewModel, null));
        return Unit.INSTANCE;
    }
}
