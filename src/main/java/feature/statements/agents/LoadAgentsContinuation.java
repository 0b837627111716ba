/*
 * Coroutine body that starts loading agents for its view model. invoke makes a fresh copy bound to
 * the given completion and runs it at once. invokeSuspend then hands an AgentsRequestLambda for
 * that model to CoroutineFlowUtils.collectFromSource.
 */
package feature.statements.agents;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.payment3.CoroutineFlowUtils;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadAgentsContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AgentsViewModel viewModel;

    public LoadAgentsContinuation(AgentsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Each copy keeps the same view model and swaps only the completion, so each run has its own
     * continuation state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAgentsContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to StateResolver but not kept; the body works only from
        // viewModel.
        return ((LoadAgentsContinuation) create((StateResolver) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any collection starts.
        ResultKt.throwOnFailure(result);
        AgentsViewModel model = viewModel;
        model.getClass();
        CoroutineFlowUtils.collectFromSource(
                model, true,
                new AgentsRequestLambda(model, null));
        // Returns Unit directly, so the body finishes in one step without reporting a suspension.
        return Unit.INSTANCE;
    }
}
