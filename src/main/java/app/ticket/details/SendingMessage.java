/*
 * Value type for an outgoing chat message: id, text, optional attachment, delivery state and
 * timestamp. The masked constructor builds a fresh message from defaults, copy derives a changed
 * message from an existing one, and equals, hashCode and toString all use the same five fields.
 */
package app.ticket.details;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;

import java.time.ZonedDateTime;
import java.util.UUID;

public final class SendingMessage {
    public final String id;
    public final String content;
    public final SendingMessageAttachment attachment;
    public final MessageState state;
    public final ZonedDateTime dateTime;

    /**
     * Checks id, content and state; attachment and dateTime may be null here, although copy does
     * check dateTime.
     */
    public SendingMessage(String id, String content, SendingMessageAttachment attachment, MessageState messageState, ZonedDateTime zonedDateTime) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(content, "content");
        AppUtilsKt.checkNotNullParameter(messageState, "state");
        this.id = id;
        this.content = content;
        this.attachment = attachment;
        this.state = messageState;
        this.dateTime = zonedDateTime;
    }

    /**
     * Builds a changed message from sendingMessage. A set mask bit keeps the source's field (1 id,
     * 2 content, 4 attachment, 8 state, 16 dateTime); a clear bit takes the matching argument. id
     * and attachment have no argument, so clearing bit 1 or 4 makes them null. Example: mask 21 (1
     * + 4 + 16) keeps id, attachment and dateTime and replaces content and state.
     */
    public static SendingMessage copy(SendingMessage sendingMessage, String content, MessageState state, ZonedDateTime dateTime, int mask) {
        String id = null;
        if ((mask & 1) != 0) {
            id = sendingMessage.id;
        }
        if ((mask & 2) != 0) {
            content = sendingMessage.content;
        }
        SendingMessageAttachment attachment = null;
        if ((mask & 4) != 0) {
            attachment = sendingMessage.attachment;
        }
        if ((mask & 8) != 0) {
            state = sendingMessage.state;
        }
        if ((mask & 16) != 0) {
            dateTime = sendingMessage.dateTime;
        }
        sendingMessage.getClass();
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(content, "content");
        AppUtilsKt.checkNotNullParameter(state, "state");
        AppUtilsKt.checkNotNullParameter(dateTime, "dateTime");
        return new SendingMessage(id, content, attachment, state, dateTime);
    }

    /**
     * Builds a new message whose defaults are chosen by mask: bit 1 generates a random UUID id
     * (clear leaves it null), bit 2 uses empty content, bit 4 drops the attachment and bit 8
     * starts in PendingMessageState; dateTime is always taken as given. Example: mask 15 with a
     * timestamp gives a pending, empty message with a fresh id and no attachment.
     */
    public SendingMessage(String content, SendingMessageAttachment sendingMessageAttachment, IdleMessageState messageState, ZonedDateTime dateTime, int mask) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : null, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? null : sendingMessageAttachment, (mask & 8) != 0 ? PendingMessageState.INSTANCE : messageState, dateTime);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendingMessage)) {
            return false;
        }
        SendingMessage sendingMessage = (SendingMessage) obj;
        // Null-aware comparison of all five fields, returning false at the first difference.
        if (!AppUtilsKt.equalsNullable(this.id, sendingMessage.id)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.content, sendingMessage.content)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.attachment, sendingMessage.attachment)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.state, sendingMessage.state)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.dateTime, sendingMessage.dateTime)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the same five fields equals uses, starting from id, so equal messages hash alike;
        // a null attachment or dateTime adds 0, while id and state are read directly.
        int contentHash = h7_2.c(this.content, this.id.hashCode() * 31, 31);
        SendingMessageAttachment attachment = this.attachment;
        return (this.dateTime == null ? 0 : this.dateTime.hashCode()) + ((this.state.hashCode() + ((contentHash + (attachment == null ? 0 : attachment.hashCode())) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SendingMessage(id=" + this.id + ", content=" + this.content + ", attachment=" + this.attachment + ", state=" + this.state + ", dateTime=" + this.dateTime + ")";
    }
}
