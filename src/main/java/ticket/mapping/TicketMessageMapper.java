/*
 * Converts one ticket message response into a TicketMessageModel. Missing user, staff and content
 * text become empty strings, and each attachment response becomes an AttachmentModel in the none
 * state. createdAt is parsed as RFC 1123 and the type text selects a MessageType. The isViewed
 * flag feeds both the viewed boolean and the message status.
 */
package ticket.mapping;

import app.support.AppUtilsKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import model.AttachmentModel;
import model.TicketMessageModel;
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType;
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;

import java.util.Collections;
import collections.CollectionUtils;
import app.chat.attachment.AttachmentNoneState;

public final class TicketMessageMapper {
    public final AttachmentMapper attachmentMapper;

    public TicketMessageMapper(AttachmentMapper attachmentMapper) {
        this.attachmentMapper = attachmentMapper;
    }

    public final TicketMessageModel toTicketMessageModel(TicketMessageWrapperResp.TicketMessageResp from) {
        AppUtilsKt.checkNotNullParameter(from, "from");
        String id = from.id;
        String userId = from.userId;
        if (userId == null) {
            userId = "";
        }
        String staffId = from.staffId;
        if (staffId == null) {
            staffId = "";
        }
        String content = from.content;
        if (content == null) {
            content = "";
        }
        // Fall back to the HTML content when the plain content is empty
        if (content.length() == 0) {
            content = from.contentHtml;
        }
        List attachments = from.attachments;
        // A null attachment list counts as empty and gives an empty model list, not null.
        Iterable iterable = (Iterable) (attachments == null ? Collections.EMPTY_LIST : attachments);
        // The list is presized to the number of source attachments.
        ArrayList attachmentModels = new ArrayList(CollectionUtils.sizeOf(iterable));
        for (TicketMessageWrapperResp.TicketMessageResp.AttachmentResp attachmentResp : (Iterable<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>) iterable) {
            AttachmentMapper attachmentMapper = this.attachmentMapper;
            // getClass() makes a null attachmentMapper fail with NullPointerException before any
            // field of the attachment is read.
            attachmentMapper.getClass();
            AppUtilsKt.checkNotNullParameter(attachmentResp, "from");
            String fileId = attachmentResp.fileId;
            long fileSize = attachmentResp.fileSize;
            String fileName = attachmentResp.fileName;
            // Only the file name gets a default; fileId, mimeType and url are passed as given.
            String fileNameText = fileName == null ? "" : fileName;
            attachmentModels.add(new AttachmentModel(fileId, fileNameText, fileSize, attachmentResp.mimeType, attachmentResp.url, AttachmentNoneState.INSTANCE));
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME;
        // Text that is not in RFC 1123 form makes parse throw DateTimeParseException.
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(from.createdAt, dateTimeFormatter);
        Boolean isViewed = from.isViewed;
        // A null isViewed counts as false.
        boolean booleanValue = isViewed != null ? isViewed.booleanValue() : false;
        MessageTypeValueProperty valueProperty = MessageTypeValueProperty.INSTANCE;
        MessageType unknownType = MessageType.UNKNOWN;
        MessageType[] values = MessageType.values();
        int length = values.length;
        int i = 0;
        MessageType matchedType;
        // Find the message type whose value matches the response, falling back to UNKNOWN
        while (true) {
            if (i >= length) {
                matchedType = null;
                break;
            }
            matchedType = values[i];
            if (AppUtilsKt.equalsNullable(valueProperty.get(matchedType), from.type)) {
                break;
            }
            i++;
        }
        MessageType messageType = matchedType == null ? unknownType : matchedType;
        // The status is VIEWED only when isViewed is exactly TRUE; false and null both give SENT.
        MessageStatus messageStatus = AppUtilsKt.equalsNullable(isViewed, Boolean.TRUE) ? MessageStatus.VIEWED : MessageStatus.SENT;
        AppUtilsKt.requireNotNull(zonedDateTime);
        return new TicketMessageModel(id, userId, staffId, content, zonedDateTime, attachmentModels, messageType, booleanValue, messageStatus);
    }
}
