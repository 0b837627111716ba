/*
 * Coroutine body with no suspension point. It takes the fragment's view from V and passes that
 * view to n1.z_2.a, together with a kind-0 TicketsScrollRunnable for the same fragment.
 */
package app.tickets;

import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import n1.z_2;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TicketsViewCreatedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TicketsFragment fragment;

    public TicketsViewCreatedCoroutine(TicketsFragment ticketsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TicketsViewCreatedCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation; create ignores the scope argument.
        // The copy's body runs straight away, so Unit is returned without suspending.
        TicketsViewCreatedCoroutine coroutine = (TicketsViewCreatedCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        View view = this.fragment.V();
        z_2.a(view, new TicketsScrollRunnable(view, this.fragment, 0));
        return kotlin.Unit.INSTANCE;
    }
}
