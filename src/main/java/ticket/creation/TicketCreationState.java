/*
 * The immutable form state for a new ticket: an optional topic, the message text, the chosen
 * attachments and a flag for a send in progress. Reducers derive new states through copy, whose
 * bitmask says which fields come from the old state. isWithinAttachmentLimit sums the attachment
 * sizes for the size check.
 */
package ticket.creation;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

public final class TicketCreationState {
    public final List attachments;
    public final boolean isSending;
    public final String message;
    public final TopicModel topic;

    /**
     * A null topic means none has been chosen. message and attachments must be non-null.
     */
    public TicketCreationState(TopicModel topicModel, String message, List attachments, boolean isSending) {
        AppUtilsKt.checkNotNullParameter(message, "message");
        AppUtilsKt.checkNotNullParameter(attachments, "attachments");
        this.topic = topicModel;
        this.message = message;
        this.attachments = attachments;
        this.isSending = isSending;
    }

    /**
     * Mask bits: 1 keeps topic, 2 keeps message, 4 keeps attachments and 8 keeps isSending. A set
     * bit ignores the matching argument. For example, mask 11 replaces only attachments, and mask
     * 7 replaces only isSending.
     */
    public static TicketCreationState copy(TicketCreationState ticketCreationState, TopicModel topicModel, String message, ArrayList arrayList, boolean isSending, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            topicModel = ticketCreationState.topic;
        }
        if ((mask & 2) != 0) {
            message = ticketCreationState.message;
        }
        if ((mask & 4) != 0) {
            list = ticketCreationState.attachments;
        }
        if ((mask & 8) != 0) {
            isSending = ticketCreationState.isSending;
        }
        // Null-checks the source state before building the result.
        ticketCreationState.getClass();
        AppUtilsKt.checkNotNullParameter(message, "message");
        AppUtilsKt.checkNotNullParameter(list, "attachments");
        return new TicketCreationState(topicModel, message, list, isSending);
    }

    // Total size of all attachments must stay below 25 MiB.
    public final boolean isWithinAttachmentLimit() {
        // The sizes are summed in a long. 26214400 is 25 × 1024 × 1024, and the strict less-than
        // rejects a total of exactly that. An empty list sums to 0 and passes. Each element must
        // be a SelectedAttachment, or the loop's cast fails.
        long totalSize = 0L;
        for (SelectedAttachment selectedAttachment : (List<SelectedAttachment>) this.attachments) {
            totalSize += selectedAttachment.fileSize;
        }
        return totalSize < 26214400;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketCreationState)) {
            return false;
        }
        TicketCreationState ticketCreationState = (TicketCreationState) obj;
        if (!AppUtilsKt.equalsNullable(this.topic, ticketCreationState.topic)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.message, ticketCreationState.message)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.attachments, ticketCreationState.attachments)) {
            return false;
        }
        if (this.isSending == ticketCreationState.isSending) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TopicModel topicModel = this.topic;
        // Starts from the topic hash, using 0 when topic is null, times 31. It folds in message
        // and then attachments with factor 31 and adds the isSending hash, using the same fields
        // as equals.
        return Boolean.hashCode(this.isSending) + org.spongycastle.crypto.digests.a_2.e(this.attachments, h7_2.c(this.message, (topicModel == null ? 0 : topicModel.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TicketCreationState(topic=" + this.topic + ", message=" + this.message + ", attachments=" + this.attachments + ", isSending=" + this.isSending + ")";
    }
}
