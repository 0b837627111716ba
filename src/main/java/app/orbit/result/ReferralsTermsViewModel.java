/*
 * View model for referral terms whose state flow starts with an empty terms list and is driven by
 * a ReferralsTermsSuspend bound to this instance, while getNavigator exposes that flow.
 */
package app.orbit.result;

import statefactory.Lazies;
import kotlinx.coroutines.flow.StateFlow;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;
import app.company.model.ChannelViewModel;

public final class ReferralsTermsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final StateFlow job;
    public final ApiGateway savedState;
    public ReferralsTermsState state;

    public ReferralsTermsViewModel(ApiGateway apiGateway) {
        this.savedState = apiGateway;
        // savedState is assigned before the flow is created, so the suspend body built here
        // already sees it.
        this.job = Lazies.createStateFlow(this, new ReferralsTermsState(java.util.Collections.emptyList()), new ReferralsTermsSuspend(this, null), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.job;
    }
}
