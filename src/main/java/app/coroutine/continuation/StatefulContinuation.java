package app.coroutine.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatefulContinuation extends ContinuationImpl {

    /**
     * Owner whose work this continuation resumes.
     */
    public final ContinuationOwner owner2;

    /**
     * The result passed to {@link #invokeSuspend(Object)}.
     */
    public Object result;

    /** State bits; the sign bit is set on each resume. */
    public int state;
    /**
     * This field is not set by the constructor; resumes go to owner2.
     */
    public ContinuationOwner owner;

    public StatefulContinuation(
            ContinuationOwner owner2, Continuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    /**
     * Stores the result and resumes the owner.
     */
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Result and sign bit are stored before calling the owner so it reads both on resume.
        this.state |= Integer.MIN_VALUE;
        return owner2.resumeStateful(null, this);
    }
}
