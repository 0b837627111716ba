package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the identification status screen
 * (IdentificationStatusFragment): built by SwitchingProvider case 51, which passes itself in.
 */
public final class IdentificationStatusFactory {
    public final SwitchingProvider component;

    public IdentificationStatusFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
