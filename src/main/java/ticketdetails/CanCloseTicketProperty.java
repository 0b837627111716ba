package ticketdetails;

import app.runtime.PropertyReference;

public final class CanCloseTicketProperty extends PropertyReference {
    /**
     * Reflective reference to canCloseTicket; get boxes the primitive boolean, so callers receive
     * a Boolean.
     */
    public static final CanCloseTicketProperty instance = new CanCloseTicketProperty(TicketDetailsUiState.class, "canCloseTicket", "getCanCloseTicket()Z");

    public CanCloseTicketProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canCloseTicket);
    }
}
