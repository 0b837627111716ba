package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the orders screen (app.orders.OrdersFragment2): built by
 * SwitchingProvider case 28, which passes itself in.
 */
public final class OrdersFragment2Factory {
    public final SwitchingProvider component;

    public OrdersFragment2Factory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
