/*
 * A Kotlin property reference to CompetitionState.ticketsText; get casts its argument to
 * CompetitionState and reads the field, throwing ClassCastException for any other type.
 */
package competition4;

public final class TicketsTextProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final TicketsTextProperty TICKETS_TEXT = new TicketsTextProperty(CompetitionState.class, "ticketsText",
            "getTicketsText()Lru/selvotec/core_utils/StringResource;"
    );

    @Override
    public final Object get(Object obj) {
        return ((CompetitionState)obj).ticketsText;
    }

    public TicketsTextProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
