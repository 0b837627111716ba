/*
 * Start-up block for PinInputViewModel. On each run it starts the biometric subtitle flow, but
 * only when the view model's isEnabled flag is set.
 */
package app.auth.navigation;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment3.CoroutineFlowUtils;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class StartupLauncher extends SuspendLambda implements BinaryFunction {
    public final PinInputViewModel viewModel;

    public StartupLauncher(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupLauncher(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs its body at once; nothing suspends, so Unit comes
        // straight back.
        StartupLauncher startupLauncher = (StartupLauncher) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When isEnabled is false, nothing is started. When it is true, the started Job is not
        // awaited.
        if (this.viewModel.isEnabled) {
            CoroutineFlowUtils.collectFromSource(this.viewModel, true, new BiometricSubtitleContinuation(this.viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
