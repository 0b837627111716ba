package app.tickets.filters;

/**
 * A navigation that the ticket filters screen asks for.
 */
public interface NavigationEvent {
}
