/*
 * Holds the suspended progress of StatementAttachmentViewModel.processFileUpload. Its fields keep
 * values across a suspension, including an ApiErrorModel in the field named mutex, and label
 * tracks the resume point.
 */
package app.documents.state;

import app.model.ApiErrorModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.b_2;

public final class UpdateStatementContinuation extends ContinuationImpl {
    public Object first;
    public final StatementAttachmentViewModel owner;
    public b_2 state;
    public Object result;
    public ApiErrorModel mutex;
    public int label;

    public UpdateStatementContinuation(StatementAttachmentViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the next processFileUpload call as a resumption. That call is
        // made with four null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return StatementAttachmentViewModel.processFileUpload(this.owner, null, null, null, null, this);
    }
}
