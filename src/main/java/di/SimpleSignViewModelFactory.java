package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the simple signing confirmation screen
 * (SimpleSignIxmeZoFragment, view model built by app.providers.DispatchLambda): built by
 * SwitchingProvider case 24, which passes itself in.
 */
public final class SimpleSignViewModelFactory {
    public final SwitchingProvider provider;

    public SimpleSignViewModelFactory(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }
}
