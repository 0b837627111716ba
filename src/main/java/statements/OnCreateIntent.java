/*
 * Coroutine body that StatementsViewModel hands to x0_2.e together with the initial state. invoke
 * builds a fresh instance through create, runs invokeSuspend on it at once, discards that result
 * and returns Unit.
 */
package statements;

import app.payment3.CoroutineFlowUtils;

// Runs once when the container is created and starts the initial loads.
public final class OnCreateIntent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StatementsViewModel viewModel;

    public OnCreateIntent(StatementsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is dropped because this body never reads it; only the view model is
        // carried into the new instance.
        return new OnCreateIntent(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object syntax, Object continuation) {
        OnCreateIntent intent = (OnCreateIntent) create(syntax, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        intent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatementsViewModel viewModel = this.viewModel;
        // LoadStatementsIntent gets false as its last flag, the same as loadStatements and unlike
        // refresh. The statements launch passes true as the second launch argument, while the
        // counts launch passes false.
        CoroutineFlowUtils.launch(viewModel, true, new LoadStatementsIntent(viewModel, null, false));
        CoroutineFlowUtils.launch(viewModel, false, new LoadCountsIntent(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
