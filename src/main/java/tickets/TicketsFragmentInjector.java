package tickets;

/**
 * What the fragment component gives the Tickets screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface TicketsFragmentInjector {
}
