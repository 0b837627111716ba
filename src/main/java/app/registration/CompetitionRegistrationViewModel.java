/*
 * Backs one competition's registration screen. The constructor stores the id and its
 * collaborators, then builds an orbit Container that starts from an empty RegistrationState, and
 * getNavigator hands that container out. The two click handlers pass this view model to static
 * launch helpers and do nothing else. Those helpers can rely on the container existing, because
 * the constructor creates it before any handler can be called.
 */
package app.registration;

import app.support.AppUtilsKt;

import statefactory.Lazies;

import app.settings.NavigatorHolder;
import app.navigation.DeepLinkNavigator;
import competition2.CompetitionWrapper;
import app.competition2.ContainerEventSender;
import app.company.model.ChannelViewModel;
import app.identity2.ApiGateway;

import org.orbitmvi.orbit.Container;

public final class CompetitionRegistrationViewModel extends ChannelViewModel implements NavigatorHolder {
    public final CompetitionWrapper competitionAnalytics;
    public final String competitionId;
    public final ContainerEventSender closeNavigationEventReceiver;
    public final Container state;
    public final ApiGateway router;
    public final DeepLinkNavigator deeplinkNavigator;

    /**
     * Only the three collaborators are null-checked; competitionId and router are stored as given.
     */
    public CompetitionRegistrationViewModel(String competitionId, ContainerEventSender closeNavigationEventReceiver, ApiGateway router, DeepLinkNavigator deeplinkNavigator, CompetitionWrapper competitionAnalytics) {
        AppUtilsKt.checkNotNullParameter(closeNavigationEventReceiver, "closeNavigationEventReceiver");
        AppUtilsKt.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        AppUtilsKt.checkNotNullParameter(competitionAnalytics, "competitionAnalytics");
        this.competitionId = competitionId;
        this.closeNavigationEventReceiver = closeNavigationEventReceiver;
        this.router = router;
        this.deeplinkNavigator = deeplinkNavigator;
        this.competitionAnalytics = competitionAnalytics;
        // The initial state has no stage and no registration in flight; FlushCoroutine is given
        // this view model so it can act on it.
        this.state = Lazies.createStateFlow(this, new RegistrationState(null, false), new FlushCoroutine(this), 2);
    }

    /**
     * NavigatorHolder callers get the state container itself, the same object held in state, not a
     * separate navigator.
     */
    @Override
    public final Container getNavigator() {
        return this.state;
    }

    /** The register button: tracked, then the user takes part and the competition opens. */
    public final void onRegisterClick() {
        RegistrationAcceptContinuationKt.launchRegistrationAccept(this);
    }

    /** Toolbar navigation and system back: tracked, then the competition screens close. */
    public final void onBackClick() {
        RegistrationCloseCoroutineKt.launchRegistrationClose(this);
    }
}
