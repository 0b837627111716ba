/*
 * Value object for one message in a support ticket: sender ids, content, creation time,
 * attachments, type, viewed flag and message status. equals checks fields in constructor order and
 * stops at the first difference; hashCode and toString cover the same nine fields.
 */
package model;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.time.ZonedDateTime;
import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType;
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;

public final class TicketMessageModel {
    public final List<AttachmentModel> attachments;
    public final String content;
    public final ZonedDateTime creationDateTime;
    public final String id;
    public final MessageStatus messageStatus;
    public final String staffId;
    public final MessageType type;
    public final String userId;
    /**
     * A primitive flag, compared with == and hashed through a helper.
     */
    public final boolean isViewed;

    /**
     * id, type and messageStatus are checked for null; userId, staffId, content, creationDateTime
     * and attachments may be null.
     */
    public TicketMessageModel(String id, String userId, String staffId, String content, ZonedDateTime creationDateTime, List attachments, MessageType type, boolean isViewed, MessageStatus messageStatus) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(type, "type");
        AppUtilsKt.checkNotNullParameter(messageStatus, "messageStatus");
        this.id = id;
        this.userId = userId;
        this.staffId = staffId;
        this.content = content;
        this.creationDateTime = creationDateTime;
        this.attachments = attachments;
        this.type = type;
        this.isViewed = isViewed;
        this.messageStatus = messageStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketMessageModel)) {
            return false;
        }
        TicketMessageModel ticketMessageModel = (TicketMessageModel) obj;
        if (!AppUtilsKt.equalsNullable(this.id, ticketMessageModel.id)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.userId, ticketMessageModel.userId)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.staffId, ticketMessageModel.staffId)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.content, ticketMessageModel.content)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.creationDateTime, ticketMessageModel.creationDateTime)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.attachments, ticketMessageModel.attachments)) {
            return false;
        }
        // type and messageStatus are compared with ==, by reference, unlike the other object
        // fields.
        if (this.type != ticketMessageModel.type) {
            return false;
        }
        if (this.isViewed != ticketMessageModel.isViewed) {
            return false;
        }
        if (this.messageStatus != ticketMessageModel.messageStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, userId and staffId first, each step scaled by 31; content, creationDateTime,
        // attachments, type and isViewed follow in turn.
        int combine = h7_2.c(this.staffId, h7_2.c(this.userId, this.id.hashCode() * 31, 31), 31);
        String content = this.content;
        // A null content or creationDateTime contributes 0, while id, type and messageStatus are
        // hashed with no null branch; messageStatus is added last.
        return this.messageStatus.hashCode() + a_2.g(this.isViewed, (this.type.hashCode() + a_2.e(this.attachments, ((this.creationDateTime == null ? 0 : this.creationDateTime.hashCode()) + ((combine + (content == null ? 0 : content.hashCode())) * 31)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints all nine fields in constructor order.
        return "TicketMessageModel(id=" + this.id + ", userId=" + this.userId + ", staffId=" + this.staffId + ", content=" + this.content + ", creationDateTime=" + this.creationDateTime + ", attachments=" + this.attachments + ", type=" + this.type + ", isViewed=" + this.isViewed + ", messageStatus=" + this.messageStatus + ")";
    }
}
