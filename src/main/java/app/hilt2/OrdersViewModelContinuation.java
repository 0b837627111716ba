/*
 * Holds the suspended state of OrdersViewModel.loadSections between resumptions: its locals, last
 * result and progress label.
 */
package app.hilt2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.StateResolver;

public final class OrdersViewModelContinuation extends ContinuationImpl {

    public OrdersViewModel viewModel;
    public StateResolver collector;
    public Object result;
    public int label;
    public final OrdersViewModel owner;

    public OrdersViewModelContinuation(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadSections for owner, passing this object so the call finds its saved
        // fields.
        return OrdersViewModel.loadSections(this.owner, null, this);
    }
}
