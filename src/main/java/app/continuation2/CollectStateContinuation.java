/*
 * Holds the paused state of KeyFileStorage.collect between resumptions. It keeps the resumed
 * result, the label and the flow and value needed across a suspension point, and resuming calls
 * collect again with a null first argument and this object as the continuation.
 */
package app.continuation2;

public final class CollectStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final KeyFileStorage owner;
    public Object result;
    public int label;
    public cj.i_2 flow;
    public Object value;

    public CollectStateContinuation(KeyFileStorage owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend method that it is being resumed
        label |= 0x80000000;
        return owner.collect(null, this);
    }
}
