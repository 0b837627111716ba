/*
 * A suspend block taking a StateResolver. When run, it starts an UnwrapResultSuspend on the view
 * model through CoroutineFlowUtils.collectFromSource and completes with Unit.
 */
package order.details.effects;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SaveNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullNameEditingViewModel viewModel;

    public SaveNameCoroutine(FullNameEditingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value passed in and builds a fresh instance around the same view model.
        return new SaveNameCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object resolver, Object continuation) {
        // The first argument must be a StateResolver, or the cast fails.
        SaveNameCoroutine coroutine = (SaveNameCoroutine) create((StateResolver) resolver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored, so invoke always returns Unit rather than a
        // suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure.
        ResultKt.throwOnFailure(result);
        FullNameEditingViewModel fullNameEditingViewModel = this.viewModel;
        fullNameEditingViewModel.getClass();
        CoroutineFlowUtils.collectFromSource(fullNameEditingViewModel, true, new UnwrapResultSuspend(fullNameEditingViewModel, false, null));
        return Unit.INSTANCE;
    }
}
