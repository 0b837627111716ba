/*
 * Kotlin property reference that reads the toolbarTitle field of a TicketDetailsUiState; the
 * static instance exposes it as a ready-made object.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ToolbarTitleProperty extends PropertyReference1Impl {
    public static final ToolbarTitleProperty instance = new ToolbarTitleProperty(TicketDetailsUiState.class, "toolbarTitle", "getToolbarTitle()Ljava/lang/String;");

    public ToolbarTitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the String field as stored, and an argument of any other type fails the cast.
        return ((TicketDetailsUiState) obj).toolbarTitle;
    }
}
