/*
 * Argument-free StatementEvent, used through its single shared INSTANCE.
 */
package app.documents.state;

public final class NavigateBackEvent implements StatementEvent {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
}
