/*
 * Holds the suspension state of SignDocumentPresenter.handleResult as a Kotlin coroutine
 * continuation. When resumed, it stores the result and re-enters handleResult with itself and its
 * owner presenter.
 */
package app.reducers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.context.b_2;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class SignDocumentContinuation extends ContinuationImpl {
    public SignDocument document;
    public b_2 state;
    public Object result;
    public int label;
    public final SignDocumentPresenter owner;
    public SignDocumentPresenter presenter;

    public SignDocumentContinuation(SignDocumentPresenter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // The two middle arguments are null on every resume; only this continuation and owner are
        // passed.
        return SignDocumentPresenter.handleResult(this, null, null, owner);
    }
}
