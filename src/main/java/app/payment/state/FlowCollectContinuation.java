/*
 * Resume frame for a suspended MappingCollector.emit call: invokeSuspend stores the incoming
 * result and re-enters emit with a null value and this frame.
 */
package app.payment.state;

import app.datastore.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public final MappingCollector collector;

    public int label;

    public Object result;

    public FlowCollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE | 1.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
