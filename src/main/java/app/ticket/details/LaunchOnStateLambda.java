/*
 * Suspend lambda run for each received mk.b_2 item. It stores the item in a fresh instance, then
 * hands a RequisiteFormViewModel built from that item and the view model to q5.m_2.j0 with the
 * view model's scope, and finishes without suspending.
 */
package app.ticket.details;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class LaunchOnStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;
    public Object item;

    public LaunchOnStateLambda(TicketDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object item, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps each item separate, so two calls never share the item
        // field.
        LaunchOnStateLambda lambda = new LaunchOnStateLambda(viewModel, continuation);
        lambda.item = item;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates and runs a fresh instance at once; the returned value is always Unit, whatever
        // invokeSuspend returns.
        LaunchOnStateLambda lambda = (LaunchOnStateLambda) create((mk.b_2) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(o);
        mk.b_2 state = (mk.b_2) this.item;
        TicketDetailsViewModel viewModel = this.viewModel;
        // The value returned by j0 is discarded, so nothing here keeps a handle on the work
        // started.
        q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new RequisiteFormViewModel(null, state, viewModel), 3);
        return kotlin.Unit.INSTANCE;
    }
}
