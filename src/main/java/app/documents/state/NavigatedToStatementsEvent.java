/*
 * Argument-free StatementEvent, used through one shared INSTANCE.
 */
package app.documents.state;

public final class NavigatedToStatementsEvent implements StatementEvent {
    public static final NavigatedToStatementsEvent INSTANCE = new NavigatedToStatementsEvent();
}
