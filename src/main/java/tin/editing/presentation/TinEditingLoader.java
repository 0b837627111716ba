/*
 * Suspend lambda taking a StateResolver and a continuation that, when run, hands its view model to
 * Intents.intent together with a new MessageState. invoke builds a fresh instance through create
 * for each call and starts it with Unit, and invokeSuspend finishes without suspending.
 */
package tin.editing.presentation;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;
import app.function.BinaryFunction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mvi.Intents;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TinEditingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TinEditingViewModel viewModel;

    public TinEditingLoader(TinEditingViewModel tinEditingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tinEditingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TinEditingLoader(this.viewModel, continuation);
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((TinEditingLoader) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        TinEditingViewModel tinEditingViewModel = this.viewModel;
        // Throws NullPointerException if the view model is null, before the intent starts.
        tinEditingViewModel.getClass();
        Intents.intent(tinEditingViewModel, true, new MessageState(tinEditingViewModel, null));
        return Unit.INSTANCE;
    }
}
