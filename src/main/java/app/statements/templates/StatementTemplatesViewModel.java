/*
 * View model of the statement templates screen. It holds four data sources and an Orbit state
 * container seeded with an empty StatementTemplatesState, and turns user actions into intents
 * launched on itself.
 */
package app.statements.templates;

import android.os.Bundle;
import app.payment3.CoroutineFlowUtils;
import java.util.Collections;
import kotlinx.coroutines.Job;
import org.orbitmvi.orbit.Container;
import statefactory.Lazies;
import app.company.model.ChannelViewModel;
import app.documents.signing.ProfileOwner;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;

public final class StatementTemplatesViewModel extends ChannelViewModel implements NavigatorHolder
{
	public final ProfileOwner vacationSource;
	public final ApiGateway templatesSource;
	public final ApiGateway groupsSource;
	public final ApiGateway agentsSource;
	public final Container state;

	public StatementTemplatesViewModel(ApiGateway agentsSource, ApiGateway groupsSource, ApiGateway templatesSource, ProfileOwner vacationSource)
	{
		this.agentsSource = agentsSource;
		this.groupsSource = groupsSource;
		this.templatesSource = templatesSource;
		this.vacationSource = vacationSource;
		// Initial state: no agent, empty lists and map, null page counters, last pages 0 and
		// isFirstLoading true.
		StatementTemplatesState state = new StatementTemplatesState(null, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), null, null, false, false, true, false, 0, 0, null);
		// ReloadTemplatesContinuation is passed to the container factory together with the initial
		// state.
		this.state = Lazies.createStateFlow(this, state, new ReloadTemplatesContinuation(this, null), 2);
	}

	@Override
	public final Container getNavigator()
	{
		// The Orbit state container also serves as the navigator.
		return state;
	}

	/** Pull to refresh: the groups and the selected agent's templates again. */
	public final Job refresh()
	{
		return CoroutineFlowUtils.launch(this, false, new LoadTemplatesIntent(this, true));
	}

	/** The agent's row opens the agents' screen. */
	public final Job onAgentClick()
	{
		return CoroutineFlowUtils.launch(this, false, new ActionCollector());
	}

	/** The agents' screen's answer: its agent becomes the selected one. */
	public final void onAgentsResult(Bundle bundle)
	{
		ru.selvotec.core_domain.model.Agent agent = StatementTemplatesIntentsKt.agentOf(bundle);
		// A bundle without an agent is ignored, and the current selection stays.
		if (agent != null) {
			CoroutineFlowUtils.launch(this, false, new SelectAgentIntent(this, agent));
		}
	}
}
