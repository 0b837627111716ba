package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the identification selfie screen
 * (IdentificationSelfieFragment): built by SwitchingProvider case 50, which passes itself in.
 */
public final class SelfieViewModelFactory {
    public final SwitchingProvider component;

    public SelfieViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
