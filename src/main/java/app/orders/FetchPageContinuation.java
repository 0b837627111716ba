/*
 * Holds the suspended progress of OrdersViewModel.loadPage so that the call can be resumed. On
 * resumption, invokeSuspend records the incoming result, marks label, and calls loadPage again
 * with false and this same continuation.
 */
package app.orders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
    public OrdersViewModel L$0;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    /**
     * The view model whose loadPage is re-entered; it is fixed at construction.
     */
    public final OrdersViewModel this$0;

    public FetchPageContinuation(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return this.this$0.loadPage(false, this);
    }
}
