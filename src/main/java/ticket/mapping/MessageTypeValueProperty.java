/*
 * Property reference to MessageType's value getter, shared as one INSTANCE. get casts its receiver
 * to MessageType, so TicketMessageMapper can compare each constant's value with the response's
 * type text.
 */
package ticket.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType;

public final class MessageTypeValueProperty extends PropertyReference1Impl {
    public static final MessageTypeValueProperty INSTANCE = new MessageTypeValueProperty(MessageType.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        return ((MessageType) receiver).getValue();
    }

    public MessageTypeValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
