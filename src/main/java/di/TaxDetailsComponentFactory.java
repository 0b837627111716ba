package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the tax details screen (TaxDetailsFragment): built by
 * SwitchingProvider case 40, which passes itself in.
 */
public final class TaxDetailsComponentFactory {
    public final SwitchingProvider component;

    public TaxDetailsComponentFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
