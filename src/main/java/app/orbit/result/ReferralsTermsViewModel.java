package app.orbit.result;

import app.container.Lazies;
import kotlinx.coroutines.flow.StateFlow;
import app.identity2.ApiGateway;
import app.lists.CacheDefaults;
import app.settings.NavigatorHolder;
import app.company.model.ChannelViewModel;
import app.referrals.ReferralsTermsStore;

public final class ReferralsTermsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final StateFlow job;
    public final ApiGateway savedState;
    public ReferralsTermsStore state;

    public ReferralsTermsViewModel(ApiGateway apiGateway) {
        this.savedState = apiGateway;
        this.job = Lazies.createContainer(this, new ReferralsTermsState(CacheDefaults.EMPTY), new ReferralsTermsSuspend(this, null), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.job;
    }
}
