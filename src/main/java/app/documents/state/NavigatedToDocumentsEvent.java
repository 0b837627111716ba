/*
 * Argument-free StatementEvent, reached only through its shared INSTANCE.
 */
package app.documents.state;

public final class NavigatedToDocumentsEvent implements StatementEvent {
    public static final NavigatedToDocumentsEvent INSTANCE = new NavigatedToDocumentsEvent();
}
