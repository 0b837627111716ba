/*
 * Holds the 3DS data, callback, result and label of a call to the delegate's method c between
 * suspensions. invokeSuspend stores the new result, flags a resume through the top bit of label
 * and calls c again with this object, passing nulls for the other arguments.
 */
package acquiring.threeds.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.function.UnaryFunction;

import ru.tinkoff.acquiring.sdk.models.ThreeDsData;

public final class ThreeDsChallengeContinuation extends ContinuationImpl {
    public ThreeDsData threeDsData;
    public UnaryFunction callback;
    public Object result;
    public int label;
    public final ru.tinkoff.acquiring.sdk.ui.delegate.b_2 delegate;

    public ThreeDsChallengeContinuation(ru.tinkoff.acquiring.sdk.ui.delegate.b_2 delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return delegate.c(null, null, null, this);
    }
}
