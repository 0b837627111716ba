package app.di2;

/**
 * The fragment component's factory of the competition registration screen's
 * view model (app.registration.RegistrationInitializer): the screen builds the view model from its arguments and
 * this provider's component.
 */
public final class CompetitionRegistrationViewModelFactory {
    public final SwitchingProvider component;

    public CompetitionRegistrationViewModelFactory(SwitchingProvider component) {
        this.component = component;
    }
}
