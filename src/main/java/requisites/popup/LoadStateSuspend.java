/*
 * Coroutine body that, when run, starts a PaymentViewModel block on the given AddressFormState
 * through CoroutineFlowUtils.collectFromSource and then finishes at once with Unit. invoke builds
 * a fresh copy bound to the new completion and runs that copy, so each call gets its own instance.
 */
package requisites.popup;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.BinaryFunction;

import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressFormState viewModel;

    public LoadStateSuspend(AddressFormState viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadStateSuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadStateSuspend) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work starts.
        ResultKt.throwOnFailure(value);
        AddressFormState vm = viewModel;
        // Dereferences the view model, so a null one fails here rather than inside the launched
        // block.
        vm.getClass();
        CoroutineFlowUtils.collectFromSource(vm, true, new PaymentViewModel(vm, null));
        return Unit.INSTANCE;
    }
}
