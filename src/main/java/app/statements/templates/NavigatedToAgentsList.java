package app.statements.templates;

/** Side effect of the statement templates: open the list of agents to choose from. */
public final class NavigatedToAgentsList implements Selection {
    public static final NavigatedToAgentsList INSTANCE = new NavigatedToAgentsList();
}
