/*
 * View model for one competition's conditions, holding its id, an ApiGateway, a deep-link
 * navigator and an analytics wrapper, and exposing a StateFlow of CompetitionConditionsState. The
 * flow starts with null conditions and is driven by a ReduceLoopStarter given this view model.
 */
package app.competition;

import app.support.AppUtilsKt;

import statefactory.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import app.company.model.ChannelViewModel;

import app.settings.NavigatorHolder;

import app.identity2.ApiGateway;

import app.navigation.DeepLinkNavigator;

import competition2.CompetitionWrapper;

public final class CompetitionConditionsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final DeepLinkNavigator deeplinkNavigator;
    public final String competitionId;
    public final ApiGateway router;
    public final CompetitionWrapper competitionAnalytics;
    public final StateFlow state;

    public CompetitionConditionsViewModel(String competitionId, ApiGateway apiGateway, DeepLinkNavigator deepLinkNavigator, CompetitionWrapper competitionWrapper) {
        // Only the navigator and the analytics wrapper go through checkNotNullParameter;
        // competitionId and apiGateway are stored unchecked.
        AppUtilsKt.checkNotNullParameter(deepLinkNavigator, "deeplinkNavigator");
        AppUtilsKt.checkNotNullParameter(competitionWrapper, "competitionAnalytics");
        this.competitionId = competitionId;
        this.router = apiGateway;
        this.deeplinkNavigator = deepLinkNavigator;
        this.competitionAnalytics = competitionWrapper;
        // Built last, after every field is assigned, because ReduceLoopStarter receives this view
        // model.
        this.state = Lazies.createStateFlow(this, new CompetitionConditionsState(null), new ReduceLoopStarter(this), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.state;
    }
}
