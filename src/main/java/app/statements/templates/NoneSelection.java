package app.statements.templates;

/**
 * has no fields, so one shared instance serves every use
 */
public final class NoneSelection implements Selection
{
	public static final NoneSelection INSTANCE = new NoneSelection();
}
