/*
 * Kotlin property reference that reads the canCreateMessage flag of a TicketDetailsUiState; the
 * static instance exposes it as a ready-made object.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanCreateMessageProperty extends PropertyReference1Impl {
    public static final CanCreateMessageProperty instance = new CanCreateMessageProperty(TicketDetailsUiState.class, "canCreateMessage", "getCanCreateMessage()Z");

    public CanCreateMessageProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The boolean field is boxed, and an argument of any other type fails the cast.
        return Boolean.valueOf(((TicketDetailsUiState) obj).canCreateMessage);
    }
}
