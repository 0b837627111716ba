package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the statement details screen (StatementDetailsFragment):
 * built by SwitchingProvider case 38, which passes itself in.
 */
public final class StatementDetailsFactory {
    public final SwitchingProvider component;

    public StatementDetailsFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
