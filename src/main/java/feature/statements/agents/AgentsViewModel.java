package feature.statements.agents;

import app.collections.CacheDefaults;
import app.company.model.ChannelViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;
import app.viewstate.Lazies;

public final class AgentsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ApiGateway source;
    public final StateFlow state;

    public AgentsViewModel(ApiGateway source) {
        this.source = source;
        // The state starts with an empty agent list; the continuation is what loads the agents.
        this.state = Lazies.create(this, new AgentsState(CacheDefaults.EMPTY), new LoadAgentsContinuation(this, null), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return state;
    }
}
