/*
 * One listener class serves two buttons, chosen by action. Action 0 makes the fragment's navigator
 * go back. Any other value starts a new user-location intent on the fragment's view model. Each
 * click asks the fragment for its current view model instead of keeping one from construction.
 */
package orders.map;

import android.view.View;

import intents.IntentRunner;
import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public final class OrdersMapClickListener implements View.OnClickListener {
    public final int action;
    public final OrdersMapFragment fragment;

    public OrdersMapClickListener(OrdersMapFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OrdersMapFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    KProperty[] properties = OrdersMapFragment.delegatedProperties;
                    fragment.getNavigator().back();
                    return;
                }
            default:
                {
                    KProperty[] properties = OrdersMapFragment.delegatedProperties;
                    OrdersMapViewModel viewModel = fragment.getViewModel();
                    // This is the same location intent that LoadOnStartBlock starts, so a tap
                    // repeats the start-up location lookup.
                    IntentRunner.intent(viewModel, true, new UserLocationIntent(viewModel, null));
                    return;
                }
        }
    }
}
