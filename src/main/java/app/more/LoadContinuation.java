/*
 * Resumes a suspended load on LocationDataEvent: when the awaited work finishes, invokeSuspend
 * stores the outcome, flags the state and calls LocationDataEvent.resume again with this same
 * object.
 */
package app.more;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public LocationDataEvent label;
    public Object result;
    public int state;
    public final LocationDataEvent this$0;

    public LoadContinuation(LocationDataEvent locationDataEvent, Continuation continuation) {
        super(continuation);
        this.this$0 = locationDataEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing the sign bit keeps the lower bits, so a state of 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return LocationDataEvent.resume(this.this$0, this);
    }
}
