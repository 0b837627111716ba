/*
 * Coroutine body that checks whether the view model's info message enables the rate-app dialog
 * and, only then, launches RateDialogPromptCoroutine on the view model. create makes a fresh
 * instance per run that shares the same view model, and invoke casts its first argument to
 * StateResolver, which the body doesn't use.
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

public final class ConditionalLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoMessageViewModel viewModel;

    public ConditionalLoadCollector(InfoMessageViewModel infoMessageViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = infoMessageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalLoadCollector(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalLoadCollector) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so the check below never runs on
        // a failed resume.
        ResultKt.throwOnFailure(obj);
        InfoMessageViewModel infoMessageViewModel = viewModel;
        // With the dialog disabled the body finishes without launching anything.
        if (infoMessageViewModel.infoMessage.isRateAppDialogEnabled()) {
            CoroutineFlowUtils.collectFromSource(infoMessageViewModel, true, new RateDialogPromptCoroutine(infoMessageViewModel));
        }
        return Unit.INSTANCE;
    }
}
