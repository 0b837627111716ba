package app.statements.templates;

import app.collections.EmptyList;
import app.collections.EmptyMap;
import app.common.Lazies;
import app.company.model.ChannelViewModel;
import app.documents.signing.ProfileOwner;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;
import kotlinx.coroutines.flow.StateFlow;

/**
 * exposes the screen state flow as the navigator
 */
public final class StatementTemplatesViewModel extends ChannelViewModel implements NavigatorHolder
{
	public final ProfileOwner vacationSource;
	public final ApiGateway templatesSource;
	public final ApiGateway groupsSource;
	public final ApiGateway agentsSource;
	public final StateFlow state;

	public StatementTemplatesViewModel(ApiGateway agentsSource, ApiGateway groupsSource, ApiGateway templatesSource, ProfileOwner vacationSource)
	{
		this.agentsSource = agentsSource;
		this.groupsSource = groupsSource;
		this.templatesSource = templatesSource;
		this.vacationSource = vacationSource;
		// initial state: empty lists and map, no pages, last pages 0, and isFirstLoading true
		// until a reducer clears it
		StatementTemplatesState state = new StatementTemplatesState(null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyMap.INSTANCE, null, null, false, false, true, false, 0, 0, null);
		// the reload continuation is attached here, so loading begins from the state flow rather
		// than from a separate call
		this.state = Lazies.stateIn(this, state, new ReloadTemplatesContinuation(this, null), 2);
	}

	@Override
	public final StateFlow getNavigator()
	{
		return state;
	}
}
