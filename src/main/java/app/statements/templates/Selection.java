package app.statements.templates;

/**
 * marker interface with no members, implemented by NavigatedToAgentsList and NavigatedToCreateStatement
 */
public interface Selection
{
}
