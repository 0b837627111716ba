package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the vacation rescheduling screen
 * (VacationReschedulingFragment, view model built by app.providers.DispatchLambda): built by
 * SwitchingProvider case 52, which passes itself in.
 */
public final class VacationReschedulingViewModelFactory {
    public final SwitchingProvider provider;

    public VacationReschedulingViewModelFactory(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }
}
