/*
 * Suspend lambda bound to a PhoneAuthViewModel. When that model's enabled flag is set, it passes a
 * new DelayedActionCoroutine to zd0.q_2.t; otherwise it does nothing.
 */
package app.auth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class OnAuthStateChangedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhoneAuthViewModel viewModel;

    public OnAuthStateChangedCoroutine(PhoneAuthViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Ignores its first argument and returns a fresh instance bound to the same view model, so
     * each invocation runs on its own object.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OnAuthStateChangedCoroutine onAuthStateChangedCoroutine = new OnAuthStateChangedCoroutine(viewModel, continuation);
        return onAuthStateChangedCoroutine;
    }

    /**
     * The first argument must be an mk.b_2 for the cast. The body runs at once, and Unit is
     * returned whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnAuthStateChangedCoroutine onAuthStateChangedCoroutine = (OnAuthStateChangedCoroutine) create((mk.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        onAuthStateChangedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        PhoneAuthViewModel phoneAuthViewModel = viewModel;
        if (phoneAuthViewModel.enabled) {
            zd0.q_2.t(phoneAuthViewModel, true, new DelayedActionCoroutine(2, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
