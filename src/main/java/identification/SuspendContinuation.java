/*
 * Continuation object for ButtonClickListener.handle. When resumed, invokeSuspend stores the
 * result in localData, sets the top bit of shift, and calls outer.handle again with null arguments
 * and itself, so handle receives this object back.
 */
package identification;

import app.function.UnaryFunction;
import coroutine.ContinuationRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public ButtonClickListener owner;
    public UnaryFunction secondaryArg;
    public Object localData;
    public int shift;
    public final ButtonClickListener outer;

    public SuspendContinuation(ButtonClickListener buttonClickListener, ContinuationRef continuation) {
        super(continuation);
        this.outer = buttonClickListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.localData = obj;
        this.shift |= Integer.MIN_VALUE;
        return this.outer.handle(null, null, null, this);
    }
}
