package app.hilt;

/**
 * What the fragment component gives the TicketCreation screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface TicketCreationFragmentInjector {
}
