package app.statements.templates;

/**
 * opens the agents list to choose from; it has no fields, so one shared instance serves every use
 */
public final class NavigatedToAgentsList implements Selection
{
	public static final NavigatedToAgentsList INSTANCE = new NavigatedToAgentsList();
}
