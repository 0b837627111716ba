/*
 * A two-argument suspend block. Given an intent scope, it launches two intents on the view model
 * and then finishes. invoke builds a fresh copy through create and runs it at once. Nothing in the
 * block suspends, so invoke returns Unit as soon as both intents are handed to IntentRunner.
 */
package orders.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiMapper;
import intents.IntentRunner;
import kotlin.Unit;
import mvi.IntentScope;
import kotlin.ResultKt;

// Starts the user location and orders intents
public final class LoadOnStartBlock extends SuspendLambda implements BiMapper {
    public final OrdersMapViewModel viewModel;

    public LoadOnStartBlock(OrdersMapViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new LoadOnStartBlock(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LoadOnStartBlock block = (LoadOnStartBlock) create((IntentScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure result is rethrown before either intent starts.
        ResultKt.throwOnFailure(o);
        OrdersMapViewModel viewModel = this.viewModel;
        // The location intent is queued before the orders intent, and both are passed the same
        // true flag.
        IntentRunner.intent(viewModel, true, new UserLocationIntent(viewModel, null));
        IntentRunner.intent(viewModel, true, new OrdersLoadIntent(viewModel, null));
        return Unit.INSTANCE;
    }
}
