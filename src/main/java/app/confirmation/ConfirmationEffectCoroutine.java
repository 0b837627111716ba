/*
 * Two-argument suspend block bound to a ChallengeCallbackRegistry. When run, it starts collection
 * through CoroutineFlowUtils.collectFromSource with the registry, the flag true and a new
 * CollectFromSourceBlock, and it returns Unit without suspending itself.
 */
package app.confirmation;

import kotlin.Unit;

import app.context.StateResolver;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import app.payment3.CoroutineFlowUtils;
import kotlin.ResultKt;

public final class ConfirmationEffectCoroutine extends SuspendLambda implements BinaryFunction {
    public final ChallengeCallbackRegistry this$0;

    public ConfirmationEffectCoroutine(ChallengeCallbackRegistry challengeCallbackRegistry, Continuation<? super ConfirmationEffectCoroutine> continuation) {
        super(2, continuation);
        this.this$0 = challengeCallbackRegistry;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ConfirmationEffectCoroutine(this.this$0, continuation);
    }

    /**
     * Builds a fresh instance for the same registry and runs it at once; create ignores its first
     * argument, so the StateResolver only has to pass the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmationEffectCoroutine) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with holds a failure, before any collection starts.
        ResultKt.throwOnFailure(obj);
        this.this$0.getClass();
        CoroutineFlowUtils.collectFromSource(this.this$0, true, new CollectFromSourceBlock(this.this$0, null));
        return Unit.INSTANCE;
    }
}
