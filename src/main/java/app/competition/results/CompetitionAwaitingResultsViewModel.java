/*
 * View model for the awaiting-results screen. It holds the competition id, a repository, a
 * navigation event sender and an analytics wrapper. It exposes a state flow that starts from a
 * state with no stage and is driven by LoadResultsCoroutine. Each user action launches its own
 * coroutine helper and hands it this view model.
 */
package app.competition.results;

import app.support.AppUtilsKt;

import statefactory.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import app.company.model.ChannelViewModel;

import app.settings.NavigatorHolder;

import app.identity2.ApiGateway;

import app.competition2.ContainerEventSender;

import competition2.CompetitionWrapper;

public final class CompetitionAwaitingResultsViewModel extends ChannelViewModel implements NavigatorHolder {
   public final CompetitionWrapper analytics;
   public final String competitionId;
   public final ContainerEventSender closeNavigationEvents;
   public final ApiGateway repository;
   public final StateFlow state;

   public CompetitionAwaitingResultsViewModel(String competitionId, ApiGateway repository, ContainerEventSender closeNavigationEventReceiver, CompetitionWrapper competitionAnalytics) {
      AppUtilsKt.checkNotNullParameter(closeNavigationEventReceiver, "closeNavigationEventReceiver");
      AppUtilsKt.checkNotNullParameter(competitionAnalytics, "competitionAnalytics");
      this.competitionId = competitionId;
      this.repository = repository;
      this.closeNavigationEvents = closeNavigationEventReceiver;
      this.analytics = competitionAnalytics;
      // The state flow is created last, after every field is assigned, because the loader
      // coroutine is given this instance.
      this.state = Lazies.createStateFlow(this, new CompetitionAwaitingResultsState(null), new LoadResultsCoroutine(this), 2);
   }

   @Override
   public final StateFlow getNavigator() {
      // The navigator is the same state flow, not a separate stream.
      return this.state;
   }

   /** Toolbar navigation and system back. */
   public final void onBackPressed() {
      AwaitingResultsStatusCoroutineKt.launchAwaitingResultsStatus(this);
   }

   /** The OK button. */
   public final void onBackClicked() {
      AwaitingResultsTrackCoroutineKt.launchAwaitingResultsTrack(this);
   }

   /** The watch-tickets button. */
   public final void onNextClicked() {
      StageRequestCoroutineKt.launchStageRequest(this);
   }
}
