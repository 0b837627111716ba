/*
 * Coroutine step that re-renders the identification presenter whenever a StateResolver value
 * arrives. create keeps only the presenter, not the emitted value, so each emission just triggers
 * render. invokeSuspend finishes without suspending.
 */
package identification.action;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ViewModelRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IdentificationPresenter viewModel;

    public ViewModelRefreshCollector(IdentificationPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.viewModel = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelRefreshCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelRefreshCollector) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so render runs only on a successful resume.
        ResultKt.throwOnFailure(obj);
        viewModel.render();
        return Unit.INSTANCE;
    }
}
