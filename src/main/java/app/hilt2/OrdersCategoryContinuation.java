/*
 * Resumes OrdersViewModel.loadCategoryPage after a suspension. invokeSuspend saves the delivered
 * value in result, sets the sign bit of label while keeping its lower bits, and calls
 * loadCategoryPage again with a null first argument and this object as continuation.
 */
package app.hilt2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory;

public final class OrdersCategoryContinuation extends ContinuationImpl {
    public OrdersViewModel L$0;
    public OrdersCategory category;
    public int I$0;
    public int label;
    public final OrdersViewModel owner;
    public Object result;

    public OrdersCategoryContinuation(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCategoryPage(null, this);
    }
}
