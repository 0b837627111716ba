package ticketdetails;

import app.runtime.PropertyReference;

public final class CanCreateMessageProperty extends PropertyReference {
    /**
     * Reflective reference to canCreateMessage; get boxes the primitive boolean, so callers
     * receive a Boolean.
     */
    public static final CanCreateMessageProperty instance = new CanCreateMessageProperty(TicketDetailsUiState.class, "canCreateMessage", "getCanCreateMessage()Z");

    public CanCreateMessageProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canCreateMessage);
    }
}
