/*
 * Kotlin property reference to TicketsUiState.shouldShowTicketsAbsenceHint, shared through
 * INSTANCE. get casts its argument to TicketsUiState and boxes the flag as a Boolean.
 */
package app.tickets;

public final class ShouldShowTicketsAbsenceHintProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final ShouldShowTicketsAbsenceHintProperty INSTANCE = new ShouldShowTicketsAbsenceHintProperty(TicketsUiState.class, "shouldShowTicketsAbsenceHint", "getShouldShowTicketsAbsenceHint()Z");

    public ShouldShowTicketsAbsenceHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((TicketsUiState) obj).shouldShowTicketsAbsenceHint);
    }
}
