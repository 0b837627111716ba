package app.di2;

/**
 * The fragment component's factory of the competition awaiting-results screen's view model
 * (app.competition.results.AwaitingResultsFactory): the screen builds the view model from its
 * "competitionId" argument and this provider's components.
 */
public final class CompetitionAwaitingResultsFactory {
    public final SwitchingProvider component;

    public CompetitionAwaitingResultsFactory(SwitchingProvider component) {
        this.component = component;
    }
}
