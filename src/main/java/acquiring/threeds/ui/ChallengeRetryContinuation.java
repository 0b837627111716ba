/*
 * Keeps the state of a suspended call to a static method of the delegate's class; invokeSuspend
 * stores the result and resumes that call by re-entering it with this object.
 */
package acquiring.threeds.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.function.UnaryFunction;

public final class ChallengeRetryContinuation extends ContinuationImpl {
    public long timeoutMillis;
    public UnaryFunction callback;
    public String message;
    public Object result;
    public int label;
    public final ru.tinkoff.acquiring.sdk.ui.delegate.b_2 delegate;

    public ChallengeRetryContinuation(ru.tinkoff.acquiring.sdk.ui.delegate.b_2 delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so the re-entered method reuses this object rather than
        // wrapping a new one.
        label |= 0x80000000;
        return ru.tinkoff.acquiring.sdk.ui.delegate.b_2.a(delegate, null, null, 0L, null, null, this);
    }
}
