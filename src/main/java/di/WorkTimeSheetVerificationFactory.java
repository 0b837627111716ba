package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the work time sheet verification screen
 * (WorkTimeSheetVerificationFragment): built by SwitchingProvider case 29, which passes itself in.
 */
public final class WorkTimeSheetVerificationFactory {
    public final SwitchingProvider component;

    public WorkTimeSheetVerificationFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
