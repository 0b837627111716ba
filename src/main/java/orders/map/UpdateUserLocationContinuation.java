/*
 * Keeps the saved value, intent scope and isDynamically flag of
 * OrdersMapViewModel.updateUserLocation across a suspension, and re-enters updateUserLocation with
 * itself when resumed.
 */
package orders.map;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationFrame;
import mvi.IntentScope;

// Suspension state of OrdersMapViewModel.updateUserLocation
public final class UpdateUserLocationContinuation extends ContinuationFrame {
    public Object savedValue;
    public IntentScope scope;
    public boolean isDynamically;
    public Object result;
    public int label;
    public final OrdersMapViewModel viewModel;

    public UpdateUserLocationContinuation(OrdersMapViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resumption of this frame.
        label |= 0x80000000;
        return OrdersMapViewModel.updateUserLocation(viewModel, null, false, this);
    }
}
