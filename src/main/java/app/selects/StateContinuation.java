/*
 * Suspension frame for SelectBuilder.doSelect that keeps the outer builder, the last result, a
 * label and an owner builder. On resumption invokeSuspend stores the result, sets the sign bit of
 * label and calls outer.doSelect again with this same frame.
 */
package app.selects;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    
    public final SelectBuilder outer;
    
    public Object result;
    
    public int label;
    
    public SelectBuilder owner;
    
    public StateContinuation(SelectBuilder selectBuilder, Continuation continuation) {
        super(continuation);
        this.outer = selectBuilder;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.doSelect(this);
    }
}
