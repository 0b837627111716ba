/*
 * Holds one immutable snapshot of the ticket details screen: the ticket, its loaded messages,
 * messages being sent and the draft, paging counters, several loading flags, the welcome text,
 * attachments, a read marker and support info. Reducers in this package make the next snapshot
 * through copy, whose bit mask picks which of the first seventeen fields keep their current value;
 * lastReadMessageId, isLastReadVisible and techSupportInfo always carry over from the source.
 * equals and hashCode cover all twenty fields, so two snapshots built separately from the same
 * values compare equal.
 */
package app.ticket.details;

import com.google.android.gms.internal.measurement.h7_2;
import org.spongycastle.crypto.digests.a_2;

import app.support.AppUtilsKt;
import unnamed.TextHelpers;
import model.TicketMessageModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TicketDetailsState {
    public final boolean areMessagesLoading;
    /**
     * Raw list, checked non-null by the constructor; copy replaces it only when mask bit 65536 is
     * clear.
     */
    public final List attachments;
    /**
     * May be null; copy mask bit 128.
     */
    public final String firstUnseenMessageId;
    public final boolean isAttachmentDownloading;
    public final boolean isLoading;
    /**
     * Kept apart from wasRateHandledOnRateOfferMessage; copy sets the two through bits 512 and
     * 32768.
     */
    public final boolean isOfferedToRate;
    public final boolean isPageLoading;
    public final boolean isTicketClosing;
    public final boolean isTicketUpdating;
    /**
     * A Set, so a message equal to one already held is not stored twice; TicketMessagesReducer
     * adds each loaded page of messages to it.
     */
    public final Set<TicketMessageModel> messages;
    /**
     * The draft being composed; never null, copy mask bit 8.
     */
    public final SendingMessage newMessage;
    /**
     * May be null; TicketMessagesReducer kind 0 stores here the page number it just loaded.
     */
    public final Long page;
    /**
     * Messages still being sent, held apart from the loaded messages set; copy takes a new
     * ArrayList through mask bit 4.
     */
    public final List<SendingMessage> sendingMessages;
    /**
     * Not null-checked by the constructor, but copy checks it, and hashCode and
     * TopicSelectionReducer read it directly, so a state needs a ticket before either runs.
     */
    public final TicketModel ticket;
    /**
     * Null when the loaded page had no MetaInfoWrapper, otherwise that wrapper's total.
     */
    public final Long totalMessageCount;
    /**
     * Never null; TopicSelectionReducer sets it to the matching topic's text or to an empty
     * string.
     */
    public final String welcomeText;
    public final boolean wasRateHandledOnRateOfferMessage;
    /** The last message that the user has read, the number of message pages loaded and the support desk's info. */
    public final String lastReadMessageId;
    /**
     * Like lastReadMessageId and techSupportInfo, this has no bit in copy's mask: copy always
     * takes it from the source, so only the twenty-argument constructor can set it.
     */
    public final boolean isLastReadVisible;
    public final TechSupportInfoModel techSupportInfo;

    /**
     * Seventeen-argument form: starts with no read marker (lastReadMessageId null,
     * isLastReadVisible false) and no techSupportInfo.
     */
    public TicketDetailsState(TicketModel ticket, Set<TicketMessageModel> messages, List<SendingMessage> sendingMessages, SendingMessage newMessage, Long totalMessageCount, boolean isPageLoading, Long page, String firstUnseenMessageId, boolean isAttachmentDownloading, boolean isOfferedToRate, boolean isTicketUpdating, boolean isLoading, boolean isTicketClosing, boolean areMessagesLoading, String welcomeText, boolean wasRateHandledOnRateOfferMessage, List<Object> attachments) {
        this(ticket, messages, sendingMessages, newMessage, totalMessageCount, isPageLoading, page, firstUnseenMessageId, isAttachmentDownloading, isOfferedToRate, isTicketUpdating, isLoading, isTicketClosing, areMessagesLoading, welcomeText, wasRateHandledOnRateOfferMessage, attachments, null, false, null);
    }

    /**
     * Checks messages, sendingMessages, newMessage, welcomeText and attachments; ticket, the two
     * Long counters, firstUnseenMessageId, lastReadMessageId and techSupportInfo may be null.
     */
    public TicketDetailsState(TicketModel ticket, Set messages, List sendingMessages, SendingMessage newMessage, Long totalMessageCount, boolean isPageLoading, Long page, String firstUnseenMessageId, boolean isAttachmentDownloading, boolean isOfferedToRate, boolean isTicketUpdating, boolean isLoading, boolean isTicketClosing, boolean areMessagesLoading, String welcomeText, boolean wasRateHandledOnRateOfferMessage, List attachments, String lastReadMessageId, boolean isLastReadVisible, TechSupportInfoModel techSupportInfo) {
        AppUtilsKt.checkNotNullParameter(messages, "messages");
        AppUtilsKt.checkNotNullParameter(sendingMessages, "sendingMessages");
        AppUtilsKt.checkNotNullParameter(newMessage, "newMessage");
        AppUtilsKt.checkNotNullParameter(welcomeText, "welcomeText");
        AppUtilsKt.checkNotNullParameter(attachments, "attachments");
        this.ticket = ticket;
        this.messages = messages;
        this.sendingMessages = sendingMessages;
        this.newMessage = newMessage;
        this.totalMessageCount = totalMessageCount;
        this.isPageLoading = isPageLoading;
        this.page = page;
        this.firstUnseenMessageId = firstUnseenMessageId;
        this.isAttachmentDownloading = isAttachmentDownloading;
        this.isOfferedToRate = isOfferedToRate;
        this.isTicketUpdating = isTicketUpdating;
        this.isLoading = isLoading;
        this.isTicketClosing = isTicketClosing;
        this.areMessagesLoading = areMessagesLoading;
        this.welcomeText = welcomeText;
        this.wasRateHandledOnRateOfferMessage = wasRateHandledOnRateOfferMessage;
        this.attachments = attachments;
        this.lastReadMessageId = lastReadMessageId;
        this.isLastReadVisible = isLastReadVisible;
        this.techSupportInfo = techSupportInfo;
    }

    /**
     * Compares field by field in constructor order, null-aware for references and with == for
     * booleans, and returns false at the first difference; the last three fields are checked in
     * one expression.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailsState)) {
            return false;
        }
        TicketDetailsState ticketDetailsState = (TicketDetailsState) obj;
        if (!AppUtilsKt.equalsNullable(this.ticket, ticketDetailsState.ticket)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.messages, ticketDetailsState.messages)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.sendingMessages, ticketDetailsState.sendingMessages)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.newMessage, ticketDetailsState.newMessage)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.totalMessageCount, ticketDetailsState.totalMessageCount)) {
            return false;
        }
        if (this.isPageLoading != ticketDetailsState.isPageLoading) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.page, ticketDetailsState.page)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.firstUnseenMessageId, ticketDetailsState.firstUnseenMessageId)) {
            return false;
        }
        if (this.isAttachmentDownloading != ticketDetailsState.isAttachmentDownloading) {
            return false;
        }
        if (this.isOfferedToRate != ticketDetailsState.isOfferedToRate) {
            return false;
        }
        if (this.isTicketUpdating != ticketDetailsState.isTicketUpdating) {
            return false;
        }
        if (this.isLoading != ticketDetailsState.isLoading) {
            return false;
        }
        if (this.isTicketClosing != ticketDetailsState.isTicketClosing) {
            return false;
        }
        if (this.areMessagesLoading != ticketDetailsState.areMessagesLoading) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.welcomeText, ticketDetailsState.welcomeText)) {
            return false;
        }
        if (this.wasRateHandledOnRateOfferMessage != ticketDetailsState.wasRateHandledOnRateOfferMessage) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.attachments, ticketDetailsState.attachments)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.lastReadMessageId, ticketDetailsState.lastReadMessageId) && this.isLastReadVisible == ticketDetailsState.isLastReadVisible && AppUtilsKt.equalsNullable(this.techSupportInfo, ticketDetailsState.techSupportInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the fields in the same order equals checks them, with multiplier 31 throughout;
        // nullable fields add 0 when null, while ticket, messages, sendingMessages, newMessage,
        // welcomeText and attachments are read directly.
        int sendingHash = a_2.e(this.sendingMessages, (this.messages.hashCode() + (this.ticket.hashCode() * 31)) * 31, 31);
        int newMessageHash = (sendingHash + this.newMessage.hashCode()) * 31;
        Long totalMessageCount = this.totalMessageCount;
        int pageLoadingHash = a_2.g(this.isPageLoading, (newMessageHash + (totalMessageCount == null ? 0 : totalMessageCount.hashCode())) * 31, 31);
        Long page = this.page;
        int pageHash = (pageLoadingHash + (page == null ? 0 : page.hashCode())) * 31;
        String firstUnseenMessageId = this.firstUnseenMessageId;
        int hash = this.attachments.hashCode() + a_2.g(this.wasRateHandledOnRateOfferMessage, h7_2.c(this.welcomeText, a_2.g(this.areMessagesLoading, a_2.g(this.isTicketClosing, a_2.g(this.isLoading, a_2.g(this.isTicketUpdating, a_2.g(this.isOfferedToRate, a_2.g(this.isAttachmentDownloading, (pageHash + (firstUnseenMessageId != null ? firstUnseenMessageId.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        // The three trailing fields are mixed in after the first seventeen, each step multiplying
        // by 31; a null lastReadMessageId or techSupportInfo adds 0.
        return ((hash * 31 + (lastReadMessageId == null ? 0 : lastReadMessageId.hashCode())) * 31 + Boolean.hashCode(isLastReadVisible)) * 31 + (techSupportInfo == null ? 0 : techSupportInfo.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Names every field in constructor order, so a logged snapshot shows the whole state,
        // including every held message.
        StringBuilder sb = new StringBuilder("TicketDetailsState(ticket=");
        sb.append(this.ticket);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", sendingMessages=");
        sb.append(this.sendingMessages);
        sb.append(", newMessage=");
        sb.append(this.newMessage);
        sb.append(", totalMessageCount=");
        sb.append(this.totalMessageCount);
        sb.append(", isPageLoading=");
        sb.append(this.isPageLoading);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", firstUnseenMessageId=");
        sb.append(this.firstUnseenMessageId);
        sb.append(", isAttachmentDownloading=");
        sb.append(this.isAttachmentDownloading);
        sb.append(", isOfferedToRate=");
        sb.append(this.isOfferedToRate);
        sb.append(", isTicketUpdating=");
        sb.append(this.isTicketUpdating);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isTicketClosing=");
        sb.append(this.isTicketClosing);
        sb.append(", areMessagesLoading=");
        sb.append(this.areMessagesLoading);
        sb.append(", welcomeText=");
        sb.append(this.welcomeText);
        sb.append(", wasRateHandledOnRateOfferMessage=");
        sb.append(this.wasRateHandledOnRateOfferMessage);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", lastReadMessageId=");
        sb.append(this.lastReadMessageId);
        sb.append(", isLastReadVisible=");
        sb.append(this.isLastReadVisible);
        sb.append(", techSupportInfo=");
        sb.append(this.techSupportInfo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns a new snapshot from ticketDetailsState. Each of the first seventeen arguments has
     * one mask bit, from 1 for ticketModel, doubling up to 65536 for attachmentList; a set bit
     * keeps the source's value, a clear bit takes the argument as passed, even when that argument
     * is null. Mask 131071, with all seventeen bits set, copies everything unchanged.
     */
    public static TicketDetailsState copy(TicketDetailsState ticketDetailsState, TicketModel ticketModel, Set messageSet, ArrayList sendingList, SendingMessage sendingMessage, Long totalCount, boolean pageLoading, Long pageNumber, String unseenMessageId, boolean attachmentDownloading, boolean offeredToRate, boolean ticketUpdating, boolean loading, boolean ticketClosing, boolean messagesLoading, String text, boolean rateHandled, List attachmentList, int mask) {
        // Example: TicketMessagesReducer passes 130989, which is 131071 minus 2, 16 and 64, so
        // only messages, totalMessageCount and page take new values; TopicSelectionReducer passes
        // 114687, which is 131071 minus 16384, so only welcomeText changes.
        TicketModel ticket = (mask & 1) != 0 ? ticketDetailsState.ticket : ticketModel;
        Set messages = (mask & 2) != 0 ? ticketDetailsState.messages : messageSet;
        List sendingMessages = (mask & 4) != 0 ? ticketDetailsState.sendingMessages : sendingList;
        SendingMessage newMessage = (mask & 8) != 0 ? ticketDetailsState.newMessage : sendingMessage;
        Long totalMessageCount = (mask & 16) != 0 ? ticketDetailsState.totalMessageCount : totalCount;
        boolean isPageLoading = (mask & 32) != 0 ? ticketDetailsState.isPageLoading : pageLoading;
        Long page = (mask & 64) != 0 ? ticketDetailsState.page : pageNumber;
        String firstUnseenMessageId = (mask & 128) != 0 ? ticketDetailsState.firstUnseenMessageId : unseenMessageId;
        boolean isAttachmentDownloading = (mask & 256) != 0 ? ticketDetailsState.isAttachmentDownloading : attachmentDownloading;
        boolean isOfferedToRate = (mask & 512) != 0 ? ticketDetailsState.isOfferedToRate : offeredToRate;
        boolean isTicketUpdating = (mask & 1024) != 0 ? ticketDetailsState.isTicketUpdating : ticketUpdating;
        boolean isLoading = (mask & 2048) != 0 ? ticketDetailsState.isLoading : loading;
        boolean isTicketClosing = (mask & 4096) != 0 ? ticketDetailsState.isTicketClosing : ticketClosing;
        boolean areMessagesLoading = (mask & 8192) != 0 ? ticketDetailsState.areMessagesLoading : messagesLoading;
        String welcomeText = (mask & 16384) != 0 ? ticketDetailsState.welcomeText : text;
        boolean wasRateHandledOnRateOfferMessage = (mask & 32768) != 0 ? ticketDetailsState.wasRateHandledOnRateOfferMessage : rateHandled;
        List attachments = (mask & 65536) != 0 ? ticketDetailsState.attachments : attachmentList;
        ticketDetailsState.getClass();
        // Unlike the constructor, copy also checks ticket, even when bit 1 keeps the source's
        // value.
        AppUtilsKt.checkNotNullParameter(ticket, "ticket");
        AppUtilsKt.checkNotNullParameter(messages, "messages");
        AppUtilsKt.checkNotNullParameter(sendingMessages, "sendingMessages");
        AppUtilsKt.checkNotNullParameter(newMessage, "newMessage");
        AppUtilsKt.checkNotNullParameter(welcomeText, "welcomeText");
        AppUtilsKt.checkNotNullParameter(attachments, "attachments");
        // The read marker and techSupportInfo come from the source whatever the mask is.
        return new TicketDetailsState(ticket, messages, sendingMessages, newMessage, totalMessageCount, isPageLoading, page, firstUnseenMessageId, isAttachmentDownloading, isOfferedToRate, isTicketUpdating, isLoading, isTicketClosing, areMessagesLoading, welcomeText, wasRateHandledOnRateOfferMessage, attachments, ticketDetailsState.lastReadMessageId, ticketDetailsState.isLastReadVisible, ticketDetailsState.techSupportInfo);
    }
}
