/*
 * Coroutine block handed to the view model's state flow. Each run ignores its StateResolver
 * argument and calls the view model's refresh. invoke builds a fresh copy through create and runs
 * it at once with Unit, so the block completes without suspending.
 */
package app.identification;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationIdCardViewModel viewModel;

    public RefreshContinuation(IdentificationIdCardViewModel identificationIdCardViewModel,Continuation continuation){
        super(2,continuation);
        this.viewModel=identificationIdCardViewModel;
    }

    @Override
    public final Continuation create(Object obj,Continuation continuation){
        return new RefreshContinuation(this.viewModel,continuation);
    }

    @Override
    public final Object invoke(Object obj,Object obj2){
        // The cast requires a StateResolver argument, even though create discards it.
        RefreshContinuation cont=((RefreshContinuation)create((StateResolver)obj,(Continuation)obj2));
        Unit unit=Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj){
        CoroutineSingletons singletons=CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
