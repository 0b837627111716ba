/*
 * Suspension state for PagingController.loadNextPage. It keeps the resumed result, the resume
 * label, and the owner and state fields saved across a suspension. invokeSuspend re-enters
 * loadNextPage with itself as the continuation.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.company.model.ViewModelHolder;

public final class PagingContinuation extends ContinuationImpl {
    public final PagingController this$0;
    public Object result;
    public int label;
    public PagingController owner;
    public ViewModelHolder state;

    public PagingContinuation(PagingController pagingController, Continuation continuation) {
        super(continuation);
        this.this$0 = pagingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to loadNextPage as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNextPage(null, this);
    }
}
