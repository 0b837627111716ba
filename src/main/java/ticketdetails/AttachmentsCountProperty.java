/*
 * Kotlin property reference that reads the attachmentsCount field of a TicketDetailsUiState; the
 * static instance exposes it as a ready-made object.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AttachmentsCountProperty extends PropertyReference1Impl {
    public static final AttachmentsCountProperty instance = new AttachmentsCountProperty(TicketDetailsUiState.class, "attachmentsCount", "getAttachmentsCount()I");

    public AttachmentsCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The int field is boxed into an Integer, and an argument that is not a
        // TicketDetailsUiState fails the cast.
        return Integer.valueOf(((TicketDetailsUiState) obj).attachmentsCount);
    }
}
