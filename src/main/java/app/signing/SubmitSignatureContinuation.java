/*
 * Keeps the suspension state of KeyFileStorage.submitSignature, with slots for a Signature, a
 * KeyFileStorage and a SignDocument. On resume it saves the result and calls submitSignature
 * again, with two null arguments and itself.
 */
package app.signing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;

public final class SubmitSignatureContinuation extends ContinuationImpl {
    public Signature signature;
    public KeyFileStorage repository;
    public SignDocument document;
    public Object result;
    public int label;
    public final KeyFileStorage owner;

    public SubmitSignatureContinuation(KeyFileStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.submitSignature(null, null, this);
    }
}
