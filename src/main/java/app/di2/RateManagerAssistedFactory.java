package app.di2;

/**
 * The fragment component's factory of the support ticket rating screen (RateManagerFragment, view
 * model built by app.ratemanager.ui.RateManagerLambda): built by SwitchingProvider case 2, which
 * passes itself in.
 */
public final class RateManagerAssistedFactory {
    public final SwitchingProvider component;

    public RateManagerAssistedFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
