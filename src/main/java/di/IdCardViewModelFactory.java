package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the identification ID card screen
 * (IdentificationIdCardFragment): built by SwitchingProvider case 45, which passes itself in.
 */
public final class IdCardViewModelFactory {
    public final SwitchingProvider component;

    public IdCardViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
