/*
 * ActsViewModel passes this block as the initial action of its state flow. Each run starts a
 * first-page load by collecting a ResultHandler with its flag set to true, which is the same call
 * refresh makes.
 */
package acts;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment3.CoroutineFlowUtils;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadActsLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActsViewModel viewModel;

    public LoadActsLaunch(ActsViewModel actsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = actsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadActsLaunch(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is built for each call and its body runs once right away; the body never
        // suspends, so Unit is returned directly.
        LoadActsLaunch loadActsLaunch = (LoadActsLaunch) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadActsLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumes with carries a failure, this rethrows it before any load starts.
        ResultKt.throwOnFailure(obj);
        ActsViewModel actsViewModel = this.viewModel;
        // The returned Job is not awaited, so the block ends as soon as the load has started.
        CoroutineFlowUtils.collectFromSource(actsViewModel, true, new ResultHandler(actsViewModel, true, null));
        return Unit.INSTANCE;
    }
}
