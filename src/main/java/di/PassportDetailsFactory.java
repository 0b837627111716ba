package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the identification passport details screen
 * (PassportDetailsFragment): built by SwitchingProvider case 47, which passes itself in.
 */
public final class PassportDetailsFactory {
    public final SwitchingProvider component;

    public PassportDetailsFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
