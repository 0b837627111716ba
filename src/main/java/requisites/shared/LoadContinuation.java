/*
 * Continuation for Pipeline.execute. On resume it stores the result in lastValue, sets the top bit
 * of labelBits, and re-enters execute with itself. It keeps the Pipeline it was created for, so
 * every resume calls back into that same pipeline.
 */
package requisites.shared;

import cache.CacheState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import request.LoadRequest;
import request.LoadResult;

public final class LoadContinuation extends ContinuationImpl {

    public Object value0;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object result0;
    public Object result1;
    public Object result2;
    public int index;
    public int labelBits;
    public Object lastValue;
    public final Pipeline pipeline;
    public CacheState stateHolder;
    public LoadRequest request;
    public LoadResult cacheEntry;

    public LoadContinuation(Pipeline pipeline, Continuation completion) {
        super(completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.lastValue = value;
        this.labelBits |= 0x80000000;
        return Pipeline.execute(this.pipeline, null, 0, this);
    }
}
