/*
 * A continuation that resumes MappingCollector.emit after a suspension: it stores the resumed
 * value, flags the state, and re-enters emit with itself.
 */
package uiutil;

import app.datastore.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector this$0;

    public EmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption carrying an existing
        // continuation, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
