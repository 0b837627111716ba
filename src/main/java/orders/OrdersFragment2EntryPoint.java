package orders;

/**
 * The fragment component's entry point for the orders screen (app.orders.OrdersFragment2):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface OrdersFragment2EntryPoint {
}
