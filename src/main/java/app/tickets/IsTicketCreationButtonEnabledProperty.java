/*
 * Kotlin property reference to TicketsUiState.isTicketCreationButtonEnabled, shared through
 * INSTANCE. The superclass gets the owner class, the name and the JVM getter signature, and get
 * casts its argument to TicketsUiState and boxes the field as a Boolean.
 */
package app.tickets;

public final class IsTicketCreationButtonEnabledProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final IsTicketCreationButtonEnabledProperty INSTANCE = new IsTicketCreationButtonEnabledProperty(TicketsUiState.class, "isTicketCreationButtonEnabled", "isTicketCreationButtonEnabled()Z");

    public IsTicketCreationButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((TicketsUiState) obj).isTicketCreationButtonEnabled);
    }
}
