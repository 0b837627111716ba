package app.di2;

/**
 * The fragment component's factory of the competition container screen's view
 * model (app.competition2.ContainerFactoryLambda): the screen builds the view model from its arguments and
 * this provider's component.
 */
public final class CompetitionAssistedFactory {
    public final SwitchingProvider component;

    public CompetitionAssistedFactory(SwitchingProvider component) {
        this.component = component;
    }
}
