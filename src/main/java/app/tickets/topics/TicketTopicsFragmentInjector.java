package app.tickets.topics;

/**
 * What the fragment component gives the ticket topics screen: GeneratedComponentFragment's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface TicketTopicsFragmentInjector {
}
