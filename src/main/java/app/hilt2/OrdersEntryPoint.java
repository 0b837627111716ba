package app.hilt2;

/**
 * The fragment component's entry point for the orders list screen (OrdersFragment):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface OrdersEntryPoint {
}
