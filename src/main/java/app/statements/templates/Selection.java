package app.statements.templates;

/**
 * marker interface with no members, implemented by NoneSelection and NavigatedToCreateStatement
 */
public interface Selection
{
}
