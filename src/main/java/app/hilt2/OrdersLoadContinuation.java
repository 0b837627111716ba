/*
 * Resumes OrdersViewModel.loadNextPage: invokeSuspend stores the delivered value in result, sets
 * the sign bit of label, and calls loadNextPage on owner with this object as its continuation.
 */
package app.hilt2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrdersLoadContinuation extends ContinuationImpl {
    public OrdersViewModel L$0;
    public int label;
    public final OrdersViewModel owner;
    public Object result;

    public OrdersLoadContinuation(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNextPage(this);
    }
}
