/*
 * Field-less TopicsAction singleton; with no equals override, compare it against INSTANCE by
 * identity.
 */
package app.ticket.topics;

public final class TopicsInitialAction implements TopicsAction {
    public static final TopicsInitialAction INSTANCE = new TopicsInitialAction();
}
