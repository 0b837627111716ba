/*
 * Property reference to TicketStatus's value getter, shared as one INSTANCE. get casts its
 * receiver to TicketStatus, so TicketMapper can compare each constant's value with the response's
 * status text.
 */
package ticket.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public final class TicketStatusValueProperty extends PropertyReference1Impl {
    public static final TicketStatusValueProperty INSTANCE = new TicketStatusValueProperty(TicketStatus.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        return ((TicketStatus) receiver).getValue();
    }

    public TicketStatusValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
