/*
 * Suspend function of one argument whose body only rethrows a failed result and then finishes with
 * Unit, without ever suspending.
 */
package app.home.tax;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.UnaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ClearCompanyLambda extends SuspendLambda implements UnaryFunction {

    public ClearCompanyLambda(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public final Continuation create(Continuation completion) {
        return new ClearCompanyLambda(1, completion);
    }


    @Override
    public final Object invoke(Object obj) {
        // The argument is the caller's continuation, and a fresh instance is bound to it on every
        // call, so each call gets its own coroutine object.
        ClearCompanyLambda lambda = (ClearCompanyLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and invoke returns Unit in every case.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
