/*
 * Turns a ticket's details state into the ordered list of chat rows plus the screen's header and
 * flags, run as a coroutine body that never suspends. invokeSuspend merges loaded and pending
 * messages, sorts them, groups them by local calendar day in sort order, and emits a date header
 * followed by each day's message rows. Loaded messages yield text bubbles, attachment rows, an
 * unseen-messages placeholder and possibly the welcome text. Pending ones yield bubbles and
 * attachment rows styled by their send state. The finished list is wrapped with the ticket
 * subject, number, input and loading flags into a TicketDetailsUiState.
 */
package ticketdetails;

import androidx.fragment.app.c0_2;

import app.chat.AttachmentItem;
import app.chat.ChatAttachmentsMessageItem;
import app.chat.ChatCompanionMessageItem;
import app.chat.ChatMessageDateItem;
import app.chat.ChatPlaceholderItem;
import app.chat.ChatUserMessageItem;

import app.ticket.details.ErrorMessageState;
import app.ticket.details.IdleMessageState;
import app.ticket.details.MessageState;
import app.ticket.details.SendingMessage;
import app.ticket.details.SendingMessageAttachment;
import app.ticket.details.SentMessageState;
import app.ticket.details.TicketDetailsState;

import app.util2.CommonHelpersKt;

import app.chat.attachment.AttachmentFileState;
import app.chat.attachment.AttachmentLoadingState;
import app.chat.attachment.AttachmentStatus;

import builders.FormParts;

import collections.CacheDefaults;
import collections.CollectionUtils;
import collections.ListUtils;

import app.sorting.SortComparator;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


import mappers.MenuTypeMapper;

import model.AttachmentModel;
import model.TicketMessageModel;

import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;
import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Coroutine body with two parameters whose scope and continuation carry no data, so the result
 * depends only on the state and fragment captured at construction.
 */
public final class TicketDetailsItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Snapshot whose messages, pending sends, paging counters and draft fields drive every row and
     * flag produced.
     */
    public final TicketDetailsState state;
    /**
     * Only its attachmentsAdapterFactory field is touched, and only so that a null value fails
     * before any rows are built.
     */
    public final TicketDetailsFragment fragment;

    /**
     * The arity 2 passed to SuspendLambda matches the scope and continuation arguments that invoke
     * receives.
     */
    public TicketDetailsItemsBuilder(TicketDetailsFragment ticketDetailsFragment, TicketDetailsState ticketDetailsState, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketDetailsFragment;
        this.state = ticketDetailsState;
    }

    /**
     * Builds a fresh instance bound to the new continuation but sharing the same fragment and
     * state, so each launch reads the same snapshot.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TicketDetailsItemsBuilder ticketDetailsItemsBuilder = new TicketDetailsItemsBuilder(this.fragment, this.state, continuation);
        return ticketDetailsItemsBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, which is not otherwise used, and runs the
        // body at once with Unit as the resume value.
        return ((TicketDetailsItemsBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the whole build synchronously and returns the finished UI state directly, since nothing
     * in the body suspends.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result, so no rows are built
        // after a failed start.
        ResultKt.throwOnFailure(obj);
        // getClass throws NullPointerException when the factory field is null; the returned class
        // itself is discarded.
        this.fragment.attachmentsAdapterFactory.getClass();
        TicketDetailsState ticketDetailsState = this.state;
        Intrinsics.checkNotNullParameter(ticketDetailsState, "state");
        FormParts items = new FormParts();
        Iterable sendingMessages = (Iterable) ticketDetailsState.sendingMessages;
        Set messages = ticketDetailsState.messages;
        // SetsKt.plus joins the loaded messages and the pending sends into one set, and sortedWith
        // then orders that mixed collection, so the comparator must accept both TicketMessageModel
        // and SendingMessage elements.
        Iterable sortedMessages = (Iterable) CollectionsKt.sortedWith(SetsKt.plus(messages, sendingMessages), new SortComparator(20));
        // Group loaded and pending messages by their local date
        LinkedHashMap messagesByDate = new LinkedHashMap();
        // Each element must be one of the two message types; anything else stops the build with an
        // IllegalStateException. The timestamp is moved to the system zone before taking the date,
        // so a message created at 23:30 UTC on the 1st lands under the 2nd on a device at UTC+3.
        for (Object message : sortedMessages) {
            ZonedDateTime zonedDateTime;
            if (message instanceof TicketMessageModel) {
                zonedDateTime = ((TicketMessageModel) message).creationDateTime;
            } else {
                if (!(message instanceof SendingMessage)) {
                    String error = "Unsupported type".toString();
                    throw new IllegalStateException(error);
                }
                zonedDateTime = ((SendingMessage) message).dateTime;
            }
            LocalDate localDate = CommonHelpersKt.toSystemZone(zonedDateTime).toLocalDate();
            Object dayMessages = messagesByDate.get(localDate);
            // LinkedHashMap keeps the order in which dates were first seen, which follows the
            // sorted message order, so headers and their messages come out in the comparator's
            // order.
            if (dayMessages == null) {
                dayMessages = new ArrayList();
                messagesByDate.put(localDate, dayMessages);
            }
            ((List) dayMessages).add(message);
        }
        for (Map.Entry entry : (Set<Map.Entry>) messagesByDate.entrySet()) {
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
            LocalDate date = (LocalDate) key;
            // The header compares the date with LocalDate.now(): equal to today gives the today
            // string, one day earlier gives the yesterday string, and any other date is formatted
            // with the DAY_FULL_MONTH pattern.
            StringResource dateTitle = Intrinsics.areEqual(date, LocalDate.now()) ? StringResourceKt.fromNullableInt(R.string.ticket_details_date_time_today) : Intrinsics.areEqual(date, LocalDate.now().minusDays(1L)) ? StringResourceKt.fromNullableInt(R.string.ticket_details_date_time_yesterday) : StringResourceKt.fromNullableString(date.format(DateTimeFormatter.ofPattern(DateConversion.DAY_FULL_MONTH.getFormat())));
            items.add(new ChatMessageDateItem(dateTitle));
            for (Object item : (Iterable) entry.getValue()) {
                if (item instanceof TicketMessageModel) {
                    TicketMessageModel ticketMessage = (TicketMessageModel) item;
                    String content = ticketMessage.content;
                    String messageId = ticketMessage.id;
                    List attachments = ticketMessage.attachments;
                    MessageType messageType = ticketMessage.type;
                    ZonedDateTime creationDateTime = ticketMessage.creationDateTime;
                    // Messages with null or empty text get no bubble, only the attachment rows
                    // below. The unseen-messages placeholder check also sits inside this branch.
                    if (content != null && content.length() != 0) {
                        MessagePart messagePart = MessagePart.STANDALONE_MESSAGE;
                        // Replies from the user are drawn as the user's own bubbles with a
                        // delivery icon; every other message type is drawn as the companion's.
                        if (messageType == MessageType.REPLY_USER) {
                            // With attachments, the text becomes the top part of a grouped block,
                            // so it is built as an attachments-message row instead of a plain
                            // bubble.
                            if (attachments.isEmpty()) {
                                messagePart = MessagePart.STANDALONE_MESSAGE;
                            } else {
                                messagePart = MessagePart.TOP_MESSAGE;
                            }
                            int statusIcon;
                            // Only VIEWED and SENT have icons; any other status throws and ends
                            // the build.
                            switch (ticketMessage.messageStatus) {
                                case VIEWED:
                                    statusIcon = R.drawable.ic_ticket_details_message_viewed;
                                    break;
                                case SENT:
                                    statusIcon = R.drawable.ic_ticket_details_message_sent;
                                    break;
                                default:
                                    throw new c0_2(14, 0);
                            }
                            String time = CommonHelpersKt.formatZonedDateTime(CommonHelpersKt.toSystemZone(creationDateTime), DateConversion.DISPLAY_TIME);
                            // The plain user bubble gets its error flag as false, so loaded
                            // messages never show the failed-send styling.
                            if (messagePart == MessagePart.STANDALONE_MESSAGE) {
                                items.add(new ChatUserMessageItem(ticketMessage.id, content, time, statusIcon, false));
                            } else {
                                items.add(new ChatAttachmentsMessageItem(ticketMessage.id, content, time, true, MenuTypeMapper.toMenuType(messagePart), R.color.colorSecondary11_12, Integer.valueOf(statusIcon), Integer.valueOf(R.color.primaryColor), 128));
                            }
                        } else {
                            // The placeholder marking where unread messages begin goes directly
                            // before the companion message whose id equals firstUnseenMessageId.
                            if (Intrinsics.areEqual(messageId, ticketDetailsState.firstUnseenMessageId)) {
                                items.add(ChatPlaceholderItem.instance);
                            }
                            if (attachments.isEmpty()) {
                                messagePart = MessagePart.STANDALONE_MESSAGE;
                            } else {
                                messagePart = MessagePart.TOP_MESSAGE;
                            }
                            String companionTime = CommonHelpersKt.formatZonedDateTime(CommonHelpersKt.toSystemZone(creationDateTime), DateConversion.DISPLAY_TIME);
                            if (messagePart == MessagePart.STANDALONE_MESSAGE) {
                                items.add(new ChatCompanionMessageItem(messageId, content, companionTime));
                            } else {
                                // The companion grouped row passes no status icon or icon color,
                                // unlike the user variant above.
                                items.add(new ChatAttachmentsMessageItem(ticketMessage.id, content, companionTime, false, MenuTypeMapper.toMenuType(messagePart), R.color.colorSurface3_8, null, null, 896));
                            }
                        }
                    }
                    // Attachments become consecutive rows after the text. Each row's menu type
                    // comes from the attachment count, its position and whether text sits above
                    // it; with two attachments and text present, positions 0 and 1 are requested
                    // with the text flag true.
                    Iterable attachmentModels = (Iterable) attachments;
                    ArrayList attachmentItems = new ArrayList(CollectionUtils.estimatedSize(attachmentModels));
                    Iterator it = attachmentModels.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        // index turns negative only after wrapping past Integer.MAX_VALUE, which
                        // the overflow helper reports.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AttachmentModel attachmentModel = (AttachmentModel) it.next();
                        boolean contentEmpty = content == null || content.length() == 0;
                        MessagePart attachmentPart = MenuTypeMapper.messagePartAt(attachments.size(), index, !contentEmpty);
                        String fileId = attachmentModel.fileId;
                        String fileName = attachmentModel.fileName;
                        AttachmentStatus attachmentStatus = attachmentModel.attachmentStatus;
                        long fileSize = attachmentModel.fileSize;
                        int menuType = MenuTypeMapper.toMenuType(attachmentPart);
                        // The background follows the sender: user replies use colorSecondary11_12
                        // and everything else athensGray. The parent message id is passed so the
                        // row stays tied to its message.
                        AttachmentItem attachmentItem = new AttachmentItem(fileId, fileName, attachmentStatus, fileSize, menuType, messageType == MessageType.REPLY_USER ? R.color.colorSecondary11_12 : R.color.athensGray, R.color.primaryColor, R.color.primaryColor, ticketMessage.id);
                        attachmentItems.add(attachmentItem);
                        index = nextIndex;
                    }
                    items.addAll(attachmentItems);
                    // The welcome text goes next to the oldest message once the last page is loaded
                    String welcomeText = ticketDetailsState.welcomeText;
                    ChatCompanionMessageItem welcomeItem = null;
                    if (welcomeText.length() > 0) {
                        Long totalMessageCount = ticketDetailsState.totalMessageCount;
                        Long lastPage;
                        if (totalMessageCount != null) {
                            // The last page is the total count divided by a page size of 30,
                            // rounded up: 65 messages give 65/30 = 2.17, ceil 3, so lastPage is 3,
                            // while exactly 60 give 2. A null total leaves lastPage null.
                            double ceil = (float) Math.ceil(totalMessageCount.longValue() / 30.0f);
                            if (Double.isNaN(ceil)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            lastPage = Math.round(ceil);
                        } else {
                            lastPage = null;
                        }
                        String oldestMessageId;
                        // The oldest message is searched for only when lastPage equals the state's
                        // page; otherwise oldestMessageId stays null and no welcome row is built.
                        if (Intrinsics.areEqual(lastPage, ticketDetailsState.page)) {
                            Object oldest = null;
                            // The search scans the first 30 elements of the loaded set in its
                            // iteration order and keeps the earliest creation time. A candidate
                            // replaces the current one only when strictly earlier, so on ties the
                            // first one seen wins; an empty set yields null.
                            Iterator pageIterator = ((Iterable) CollectionsKt.take(messages, 30)).iterator();
                            if (pageIterator.hasNext()) {
                                oldest = pageIterator.next();
                                if (pageIterator.hasNext()) {
                                    // Every element scanned here is cast to TicketMessageModel, so
                                    // the messages set must hold only loaded messages.
                                    Comparable oldestDateTime = ((TicketMessageModel) oldest).creationDateTime;
                                    do {
                                        Object candidate = pageIterator.next();
                                        Comparable candidateDateTime = ((TicketMessageModel) candidate).creationDateTime;
                                        if (oldestDateTime.compareTo(candidateDateTime) > 0) {
                                            oldest = candidate;
                                            oldestDateTime = candidateDateTime;
                                        }
                                    } while (pageIterator.hasNext());
                                }
                            }
                            TicketMessageModel oldestMessage = (TicketMessageModel) oldest;
                            if (oldestMessage != null) {
                                oldestMessageId = oldestMessage.id;
                            } else {
                                oldestMessageId = null;
                            }
                        } else {
                            oldestMessageId = null;
                        }
                        // The welcome bubble is added after the text and attachment rows of the
                        // message whose id matches the oldest one, and it carries that message's
                        // time.
                        if (Intrinsics.areEqual(oldestMessageId, messageId)) {
                            welcomeItem = new ChatCompanionMessageItem("WELCOME_TEXT_ID", welcomeText, CommonHelpersKt.formatZonedDateTime(CommonHelpersKt.toSystemZone(creationDateTime), DateConversion.DISPLAY_TIME));
                        }
                    }
                    if (welcomeItem != null) {
                        items.add(welcomeItem);
                    }
                } else {
                    // A pending send produces its text first, then zero or one attachment row,
                    // both styled by the send state.
                    if (item instanceof SendingMessage) {
                        SendingMessage sendingMessage = (SendingMessage) item;
                        IdleMessageState idleMessageState = IdleMessageState.INSTANCE;
                        SendingMessageAttachment sendingMessageAttachment = sendingMessage.attachment;
                        MessageState messageState = sendingMessage.state;
                        if (sendingMessage.content.length() > 0) {
                            MessagePart sendingPart = MessagePart.STANDALONE_MESSAGE;
                            if (sendingMessageAttachment != null) {
                                sendingPart = MessagePart.TOP_MESSAGE;
                            }
                            Boolean isError = Boolean.valueOf(messageState instanceof ErrorMessageState);
                            int stateIcon;
                            // A pending message in SentMessageState is rejected with an exception.
                            // An error state gets the error icon, idle gets the animated loading
                            // icon, and any other state also throws.
                            if (messageState instanceof SentMessageState) {
                                String unsupportedState = "Unsupported state".toString();
                                throw new IllegalStateException(unsupportedState);
                            } else if (messageState instanceof ErrorMessageState) {
                                stateIcon = R.drawable.ic_chat_message_error;
                            } else if (messageState instanceof IdleMessageState) {
                                stateIcon = R.drawable.ic_ticket_details_message_animating_loading;
                            } else {
                                throw new c0_2(14, 0);
                            }
                            // While idle the time text is empty, so an in-flight message shows no
                            // time; an error shows the time of the attempt.
                            String sendingTime = Intrinsics.areEqual(messageState, idleMessageState) ? "" : CommonHelpersKt.formatZonedDateTime(CommonHelpersKt.toSystemZone(sendingMessage.dateTime), DateConversion.DISPLAY_TIME);
                            if (sendingPart == MessagePart.STANDALONE_MESSAGE) {
                                items.add(new ChatUserMessageItem(sendingMessage.id, sendingMessage.content, sendingTime, stateIcon, isError.booleanValue()));
                            } else {
                                int stateColor;
                                // In the grouped row the icon color is coralRed for errors and
                                // primaryColor while idle.
                                if (isError.booleanValue()) {
                                    stateColor = R.color.coralRed;
                                } else if (messageState instanceof IdleMessageState) {
                                    stateColor = R.color.primaryColor;
                                } else {
                                    String unsupportedState = "Unsupported state".toString();
                                    throw new IllegalStateException(unsupportedState);
                                }
                                items.add(new ChatAttachmentsMessageItem(sendingMessage.id, sendingMessage.content, sendingTime, true, MenuTypeMapper.toMenuType(sendingPart), R.color.colorSecondary11_12, Integer.valueOf(stateIcon), Integer.valueOf(stateColor), 128));
                            }
                        }
                        // The single optional attachment is wrapped in a one-element list, or the
                        // empty default when absent, so the loop below runs zero or one time.
                        List attachmentList = sendingMessageAttachment != null ? CollectionsKt.listOf(sendingMessageAttachment) : null;
                        if (attachmentList == null) {
                            attachmentList = CacheDefaults.EMPTY;
                        }
                        Iterable pendingAttachments = (Iterable) attachmentList;
                        ArrayList pendingItems = new ArrayList(CollectionUtils.estimatedSize(pendingAttachments));
                        Iterator pendingIterator = pendingAttachments.iterator();
                        int attachmentIndex = 0;
                        while (pendingIterator.hasNext()) {
                            int nextAttachmentIndex = attachmentIndex + 1;
                            if (attachmentIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SendingMessageAttachment pendingAttachment = (SendingMessageAttachment) pendingIterator.next();
                            // With one attachment the position is 0 of 1, and the text flag tells
                            // whether a text bubble sits above it.
                            MessagePart pendingPart = MenuTypeMapper.messagePartAt(attachmentList.size(), attachmentIndex, sendingMessage.content.length() > 0);
                            // An idle send shows the attachment as loading with primary colors.
                            // Otherwise an error stores its text in the attachment's file state
                            // and uses the coralRed and secondaryColor pair.
                            if (Intrinsics.areEqual(messageState, idleMessageState)) {
                                pendingItems.add(new AttachmentItem(pendingAttachment.code, pendingAttachment.fileName, AttachmentLoadingState.INSTANCE, pendingAttachment.fileSize, MenuTypeMapper.toMenuType(pendingPart), R.color.colorSecondary11_12, R.color.primaryColor, R.color.primaryColor, sendingMessage.id));
                            } else {
                                String code = pendingAttachment.code;
                                String fileName = pendingAttachment.fileName;
                                AttachmentStatus pendingStatus;
                                if (messageState instanceof IdleMessageState) {
                                    pendingStatus = AttachmentLoadingState.INSTANCE;
                                } else if (messageState instanceof ErrorMessageState) {
                                    pendingStatus = new AttachmentFileState(((ErrorMessageState) messageState).text, false);
                                } else {
                                    String unsupportedStatus = "unsupported message status".toString();
                                    throw new IllegalStateException(unsupportedStatus);
                                }
                                long fileSize = pendingAttachment.fileSize;
                                int menuType = MenuTypeMapper.toMenuType(pendingPart);
                                pendingItems.add(new AttachmentItem(code, fileName, pendingStatus, fileSize, menuType, R.color.colorSecondary11_12, R.color.coralRed, R.color.secondaryColor, sendingMessage.id));
                            }
                            attachmentIndex = nextAttachmentIndex;
                        }
                        items.addAll(pendingItems);
                    }
                }
            }
        }
        // The rows are copied into a read-only list and then into a mutable ArrayList, which is
        // what the UI state receives.
        List builtItems = CollectionsKt.toList(items);
        ArrayList mutableList = ListUtils.toMutableList(builtItems);
        TicketModel ticketModel = ticketDetailsState.ticket;
        String subject = ticketModel.subject;
        String number = ticketModel.number;
        boolean hasInput = false;
        // Input counts as present when the draft text is non-empty or at least one attachment is
        // selected.
        if (ticketDetailsState.newMessage.content.length() > 0 || !ticketDetailsState.attachments.isEmpty()) {
            hasInput = true;
        }
        // Sending is enabled only when input is present and no close is in progress. Both status
        // flags are true unless the ticket is CLOSED. Loading prefers LOADING while isLoading,
        // then LIGHT_LOADING while closing, otherwise LOADED. The last argument is the count of
        // selected attachments.
        return new TicketDetailsUiState(mutableList, subject, number, hasInput && !ticketDetailsState.isTicketClosing, ticketModel.status != TicketStatus.CLOSED, ticketDetailsState.isLoading ? LoadingState.LOADING : ticketDetailsState.isTicketClosing ? LoadingState.LIGHT_LOADING : LoadingState.LOADED, ticketModel.status != TicketStatus.CLOSED, ticketDetailsState.attachments.size());
    }
}
