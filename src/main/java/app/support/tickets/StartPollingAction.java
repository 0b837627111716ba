/*
 * A suspend lambda that starts ticket polling by handing a new PollingLoop, bound to the view
 * model, to collectFromSource with the flag true. The lambda ignores its argument: create builds a
 * fresh instance from viewModel alone, and invoke runs that instance's invokeSuspend straight
 * away.
 */
package app.support.tickets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment3.CoroutineFlowUtilsKt;
import kotlin.ResultKt;

public final class StartPollingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsViewModel viewModel;

    public StartPollingAction(final TicketsViewModel viewModel, final Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation cont) {
        return new StartPollingAction(this.viewModel, cont);
    }

    @Override
    public final Object invoke(final Object context, final Object cont) {
        return ((StartPollingAction) create(context, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final TicketsViewModel $receiver = this.viewModel;
        // No continuation is passed here, so invokeSuspend never suspends and returns Unit right
        // after this call.
        CoroutineFlowUtilsKt.collectFromSource($receiver, true, new PollingLoop($receiver, null));
        return Unit.INSTANCE;
    }
}
