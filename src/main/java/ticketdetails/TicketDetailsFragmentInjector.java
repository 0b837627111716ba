package ticketdetails;

/**
 * What the fragment component gives the TicketDetails screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface TicketDetailsFragmentInjector {
}
