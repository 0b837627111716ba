/*
 * Resumes OrdersViewModel.fetchOrders: invokeSuspend stores the delivered value in result, sets
 * the sign bit of label, and passes owner and this object back into the static fetchOrders.
 */
package app.hilt2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrdersFetchContinuation extends ContinuationImpl {
    public OrdersViewModel L$0;
    public int label;
    public final OrdersViewModel owner;
    public Object result;

    public OrdersFetchContinuation(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrdersViewModel.fetchOrders(this.owner, this);
    }
}
