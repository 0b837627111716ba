/*
 * A coroutine continuation for CompetitionViewModel.handleResult. When resumed, it stores the
 * resumed value in object and sets bit 31 of label while keeping its lower bits. It then calls
 * handleResult again with null arguments and itself. This class writes only object and label; its
 * other public fields are left for handleResult.
 */
package competition4;

import kotlin.coroutines.Continuation;

import app.function.NullaryFunction;

import app.context.StateResolver;

public final class CompetitionSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public  CompetitionViewModel stage;

    public  StateResolver sideEffect;

    public  NullaryFunction action;

    public  Object object;

    public  int label;

    public final CompetitionViewModel owner;

    public CompetitionSendContinuation(CompetitionViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.object = obj;
        int i = this.label;
        this.label = i|(1 << 31);
        return owner.handleResult(null, null, this);
    }
}
