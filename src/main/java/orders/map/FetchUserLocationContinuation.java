/*
 * Holds the state of OrdersMapViewModel.fetchUserLocation across a suspension and, when resumed,
 * calls that method again with itself as the continuation.
 */
package orders.map;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationFrame;
import mvi.IntentScope;

// Suspension state of OrdersMapViewModel.fetchUserLocation
public final class FetchUserLocationContinuation extends ContinuationFrame {
    /**
     * The intent scope is stored here so that it outlives the suspension.
     */
    public IntentScope scope;
    public Object result;
    public int label;
    public final OrdersMapViewModel viewModel;

    public FetchUserLocationContinuation(OrdersMapViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption of this frame, under
        // Kotlin's suspend convention.
        label |= 0x80000000;
        return OrdersMapViewModel.fetchUserLocation(viewModel, null, this);
    }
}
