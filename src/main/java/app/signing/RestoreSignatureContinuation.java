/*
 * Keeps the suspension state of KeyFileStorage.restoreSignature, with slots for a signature id, a
 * Parcelable, a KeyFileStore, a Signature and a KeyFileStorage. On resume it records the result
 * and calls restoreSignature again, passing null for both leading arguments and itself last.
 */
package app.signing;

import android.os.Parcelable;
import app.crypto.keys.KeyFileStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.selvotec.feature_documents_api.domain.model.Signature;

public final class RestoreSignatureContinuation extends ContinuationImpl {
    public String signatureId;
    public Parcelable parcelable;
    public KeyFileStore step;
    public Signature signature;
    public KeyFileStorage repository;
    public Object result;
    public int label;
    public final KeyFileStorage owner;

    public RestoreSignatureContinuation(KeyFileStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.restoreSignature(null, null, this);
    }
}
