/*
 * Resumable frame for Session.requestTokenForClient. On resume, invokeSuspend records the result
 * and calls requestTokenForClient on the owning session again, with this frame as its
 * continuation.
 */
package app.auth3;

import app.push.Session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jobs.Response2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultBox;

public final class SessionAlternateContinuation extends ContinuationImpl {
    public final Session owner;
    public Session savedSession;
    public Response2 pending;
    /**
     * Holds the step to resume at; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;

    public SessionAlternateContinuation(Session session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object token = this.owner.requestTokenForClient(null, null, this);
        // A suspension marker is passed back unchanged; any other value is wrapped in a ResultBox.
        return token == CoroutineSingletons.COROUTINE_SUSPENDED ? token : new ResultBox(token);
    }
}
