/*
 * Suspend block bound to an OtpConfirmViewModel that, when run, calls resetState on it and
 * completes with Unit, without suspending.
 */
package otpconfirm;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class StateLoadSuspend extends SuspendLambda implements BinaryFunction {
    public final OtpConfirmViewModel owner;

    public StateLoadSuspend(OtpConfirmViewModel otpConfirmViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = otpConfirmViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each create returns a new instance bound to the same owner and the given completion.
        return new StateLoadSuspend(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a StateResolver; any other type throws ClassCastException before
        // resetState runs.
        StateLoadSuspend continuation = (StateLoadSuspend) create((StateResolver) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned in its place.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so resetState is skipped.
        ResultKt.throwOnFailure(obj);
        // Called directly with no continuation, so the block finishes within this call.
        this.owner.resetState();
        return Unit.INSTANCE;
    }
}
