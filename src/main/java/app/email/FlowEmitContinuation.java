/*
 * Resumable frame for MappingCollector.emit. On resume, it records the incoming result and
 * re-enters emit with this frame as continuation.
 */
package app.email;

import app.datastore.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MappingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // emit's return value, a suspension marker included, is handed back as is, without
        // wrapping.
        return this.flow.emit(null, this);
    }
}
