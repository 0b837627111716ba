/*
 * View model that owns the agents screen state container. The container starts from an empty agent
 * list and hands loading to LoadAgentsContinuation, and getNavigator exposes that same container.
 */
package feature.statements.agents;

import app.collections.CacheDefaults;
import app.company.model.ChannelViewModel;
import org.orbitmvi.orbit.Container;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;
import statefactory.Lazies;

public final class AgentsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ApiGateway source;
    public final Container state;

    public AgentsViewModel(ApiGateway source) {
        this.source = source;
        // The container is built once, in the constructor, so every getNavigator call returns this
        // same object.
        this.state = Lazies.createStateFlow(this, new AgentsState(CacheDefaults.EMPTY), new LoadAgentsContinuation(this, null), 2);
    }

    @Override
    public final Container getNavigator() {
        return state;
    }
}
