/*
 * Suspend block that ContactsViewModel hands to Lazies.stateIn. It starts a contacts load through
 * CoroutineFlowUtils.collectFromSource with LoadingState.LOADING. ContactsViewModel.onRestore
 * makes the same call with REFRESHING, so the two paths differ only in the state they pass.
 */
package app.ui.bindings;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;
import kotlin.ResultKt;

public final class ContactsLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsViewModel viewModel;

    public ContactsLoadSuspend(ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each create returns a new instance bound to the same view model and the given
        // completion.
        return new ContactsLoadSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a StateResolver; any other type throws ClassCastException before the
        // body runs.
        ContactsLoadSuspend continuation = (ContactsLoadSuspend) create((StateResolver) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned in its place.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any load starts.
        ResultKt.throwOnFailure(obj);
        // Dereferences the view model so a null one fails here.
        this.viewModel.getClass();
        CoroutineFlowUtils.collectFromSource(this.viewModel, true, new ConfirmCodeLambda(this.viewModel, LoadingState.LOADING, null));
        return Unit.INSTANCE;
    }
}
