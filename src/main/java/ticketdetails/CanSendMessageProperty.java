package ticketdetails;

import app.runtime.PropertyReference;

public final class CanSendMessageProperty extends PropertyReference {
    /**
     * Reflective reference to canSendMessage; get boxes the primitive boolean, so callers receive
     * a Boolean.
     */
    public static final CanSendMessageProperty instance = new CanSendMessageProperty(TicketDetailsUiState.class, "canSendMessage", "getCanSendMessage()Z");

    public CanSendMessageProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canSendMessage);
    }
}
