/*
 * Suspend lambda run for each received mk.b_2 item. It passes the job held in the view model's
 * reducerScope to its a method if one is there, then starts a ReplaceMessageLambda for the item
 * through q5.m_2.j0 and stores the returned job in reducerScope. Calls must not overlap, because
 * the read and the write of that field are not guarded.
 */
package app.ticket.details;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class ReplaceJobLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;
    public Object item;

    public ReplaceJobLambda(TicketDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object item, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps each item separate from the others.
        ReplaceJobLambda lambda = new ReplaceJobLambda(viewModel, continuation);
        lambda.item = item;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates and runs a fresh instance at once; the returned value is always Unit.
        ReplaceJobLambda lambda = (ReplaceJobLambda) create((mk.b_2) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the stored job is touched.
        ResultKt.throwOnFailure(o);
        mk.b_2 state = (mk.b_2) this.item;
        TicketDetailsViewModel viewModel = this.viewModel;
        // the previous job is dropped before a new one is started
        zi.f1_2 job = viewModel.reducerScope;
        if (job != null) job.a(null);
        // Storing the new job lets the next item reach it through the check above; on the first
        // item the field is null and that step is skipped.
        viewModel.reducerScope = q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new ReplaceMessageLambda(null, state, viewModel), 3);
        return kotlin.Unit.INSTANCE;
    }
}
