/*
 * Holds the paused state of FlowSource.processState between resumptions. It keeps the resumed
 * result, the label, the source reference and the collector across suspension points, and resuming
 * calls processState again with this object as its argument.
 */
package app.continuation2;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowSource owner;
    public Object result;
    public int label;
    public FlowSource sourceRef;
    public hj.d_2 collector;

    public StateContinuation(FlowSource owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend method that it is being resumed
        label |= 0x80000000;
        return owner.processState(this);
    }
}
