/*
 * Keeps the state of a suspended ProfileOwner.execute call: invokeSuspend stores the resumed
 * result, sets label's sign bit, and re-enters execute with this object so the call continues from
 * its saved label.
 */
package banking.task;

import app.documents.signing.ProfileOwner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public long delayMillis;
    public Object result;
    public final ProfileOwner owner;
    public int label;

    public ResumeContinuation(ProfileOwner profileOwner, Continuation continuation) {
        super(continuation);
        this.owner = profileOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProfileOwner.execute(this.owner, false, 0, this);
    }
}
