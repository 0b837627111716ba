/*
 * Resumption state for CommonUtils.loadCached: when resumed it stores the incoming value, marks
 * label, and calls loadCached again with itself as the continuation.
 */
package app.cache4;

import app.cache5.CachedValue;

import app.common.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.function.UnaryFunction;

public final class CacheLoadContinuation extends ContinuationImpl {
    public CachedValue cacheScope;
    public UnaryFunction block;
    public Object result;
    public int label;

    public CacheLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept here because this object is what gets passed on to loadCached.
        this.result = obj;
        // Sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.loadCached(null, false, null, null, this);
    }
}
