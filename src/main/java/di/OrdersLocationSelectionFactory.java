package di;

import app.di2.ComponentRefW;
import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the orders location selection screen
 * (OrdersLocationSelectionFragment): built by SwitchingProvider case 27, which passes itself in
 * (ComponentRefW, the case's class, under the name HiltFragmentBase casts it to).
 */
public class OrdersLocationSelectionFactory extends ComponentRefW {
    public OrdersLocationSelectionFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }
}
