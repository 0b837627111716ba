package app.ratemanager.ui;

/**
 * What the fragment component gives the rate manager screen: HiltFragmentBase casts the component
 * to it, then to FeatureComponent2, before it sets the screen's factory.
 */
public interface RateManagerComponent {
}
