package app.ticket.topics;

/** The topics screen's one-time effects (a topic picked to go back with, and the others). */
public interface TopicsAction {
}
