/*
 * The coroutine body the view model passes to Lazies.createStateFlow when it builds its state
 * flow. Each run calls launchIdentification, which starts OpenPhotoCoroutine through
 * collectFromSource. create ignores its value and makes a fresh instance, and invoke runs that
 * instance straight through with Unit, so no state is kept between runs.
 */
package identification.passport;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import app.context.StateResolver;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ViewModelCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationPassportViewModel viewModel;

    public ViewModelCollectorCoroutine(IdentificationPassportViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewModelCollectorCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a StateResolver for this cast to pass, though create then discards it.
        ViewModelCollectorCoroutine coroutine = (ViewModelCollectorCoroutine) create((StateResolver) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.launchIdentification();
        return Unit.INSTANCE;
    }
}
