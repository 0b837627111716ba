package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the identification passport screen
 * (IdentificationPassportFragment): built by SwitchingProvider case 46, which passes itself in.
 */
public final class PassportViewModelFactory {
    public final SwitchingProvider component;

    public PassportViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
