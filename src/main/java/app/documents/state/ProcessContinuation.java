/*
 * Holds the suspended progress of StatementAttachmentViewModel.requestStatusUpdate. Its fields
 * keep values across a suspension, and label records where to resume. On resumption invokeSuspend
 * stores the result and sets the top bit of label to flag the resumed call. It then calls
 * requestStatusUpdate again with this continuation.
 */
package app.documents.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import app.context.b_2;

public final class ProcessContinuation extends ContinuationImpl {
    public Object first;
    public b_2 state;
    public Object value;
    public final StatementAttachmentViewModel owner;
    public Function1 action;
    public int label;

    public ProcessContinuation(StatementAttachmentViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestStatusUpdate(null, null, this);
    }
}
