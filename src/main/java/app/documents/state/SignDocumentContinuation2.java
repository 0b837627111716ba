/*
 * Holds the suspended progress of StatementAttachmentViewModel.handleSignDocument for one owner
 * view model. Its document, service and state fields keep values across a suspension, and label
 * records the resume point.
 */
package app.documents.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.b_2;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class SignDocumentContinuation2 extends ContinuationImpl {
    public SignDocument document;
    public final StatementAttachmentViewModel owner;
    public StatementAttachmentViewModel service;
    public b_2 state;
    public Object result;
    public int label;

    public SignDocumentContinuation2(StatementAttachmentViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption. handleSignDocument is then
        // entered again with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return StatementAttachmentViewModel.handleSignDocument(this.owner, null, null, this);
    }
}
