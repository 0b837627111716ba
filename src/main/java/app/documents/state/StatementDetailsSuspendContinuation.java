/*
 * Continuation record for the suspend method pollStatus of a StatementAttachmentViewModel. Beside
 * the resume result and label, it has fields for a view model, a StateResolver, an AtomicBoolean
 * and a long token.
 */
package app.documents.state;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatementDetailsSuspendContinuation extends ContinuationImpl {
    public StatementAttachmentViewModel state;
    public StateResolver owner;
    public AtomicBoolean busy;
    public long token;
    public Object result;
    public int label;
    public final StatementAttachmentViewModel owner2;

    public StatementDetailsSuspendContinuation(StatementAttachmentViewModel statementAttachmentViewModel, Continuation continuation) {
        super(continuation);
        this.owner2 = statementAttachmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before pollStatus is re-entered
        // with 0, this continuation and a null flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.pollStatus(0, this, (AtomicBoolean) null);
    }
}
