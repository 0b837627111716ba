package ticketdetails;

import app.runtime.PropertyReference;

public final class AttachmentsCountProperty extends PropertyReference {
    /**
     * Reflective reference to attachmentsCount; get boxes the int, so callers receive an Integer.
     */
    public static final AttachmentsCountProperty instance = new AttachmentsCountProperty(TicketDetailsUiState.class, "attachmentsCount", "getAttachmentsCount()I");

    public AttachmentsCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((TicketDetailsUiState) obj).attachmentsCount);
    }
}
