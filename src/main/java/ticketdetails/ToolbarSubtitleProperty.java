/*
 * Kotlin property reference that reads the toolbarSubtitle field of a TicketDetailsUiState; the
 * static instance exposes it as a ready-made object.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ToolbarSubtitleProperty extends PropertyReference1Impl {
    public static final ToolbarSubtitleProperty instance = new ToolbarSubtitleProperty(TicketDetailsUiState.class, "toolbarSubtitle", "getToolbarSubtitle()Ljava/lang/String;");

    public ToolbarSubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the String field as stored, and an argument of any other type fails the cast.
        return ((TicketDetailsUiState) obj).toolbarSubtitle;
    }
}
