/*
 * Turns each TicketCreationState emitted to the ticket creation screen into a
 * TicketCreationUiState and sets it on the fragment's actions node. create copies the block with
 * the new state stored in state, and invoke runs that copy's invokeSuspend at once; the body never
 * suspends. The rows always come in this order: topic, message, separator, attachment limit, then
 * one row per attachment. Sending is enabled only when a topic is chosen, the message is
 * non-empty, the attachments fit the limit and no send is running.
 */
package app.hilt;

import adapter.diff.ModelNode;
import app.chat.AttachmentItem;
import app.function.BinaryFunction;
import app.support.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ticket.items.TicketDetailsState;
import ticket.items.TicketMessageState;
import ticket.items.TicketSeparatorState;
import ticket.items.TicketTopicState;
import app.chat.attachment.AttachmentErrorState;
import app.chat.attachment.AttachmentFileState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CollectionsKt;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ticket.creation.SelectedAttachment;
import ticket.creation.TicketCreationState;
import kotlin.Unit;
import app.collections.CollectionUtils;
import builders.FormParts;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import java.util.Collections;

public final class TicketCreationStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create and read once by invokeSuspend; the instance that invoke is called on
     * keeps its own value untouched.
     */
    public Object state;
    public final TicketCreationFragment fragment;

    public TicketCreationStateCollector(TicketCreationFragment ticketCreationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketCreationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TicketCreationStateCollector ticketCreationStateCollector = new TicketCreationStateCollector(this.fragment, continuation);
        ticketCreationStateCollector.state = value;
        return ticketCreationStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a TicketCreationState fails here with ClassCastException before any
        // row is built.
        return ((TicketCreationStateCollector) create((TicketCreationState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StringResource stringResource;
        Object attachmentItem;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the state is read.
        ResultKt.throwOnFailure(result);
        TicketCreationState ticketCreationState = (TicketCreationState) this.state;
        ModelNode modelNode = this.fragment.actions;
        // The node is the fragment's; if it is still null the method throws instead of building
        // anything.
        if (modelNode != null) {
            AppUtilsKt.checkNotNullParameter(ticketCreationState, "state");
            FormParts itemBuilder = new FormParts();
            boolean creationAvailableDefault = false;
            // hasTopic depends only on a topic being chosen, so a topic with a null name still
            // counts as chosen but shows the default title below.
            boolean hasTopic = ticketCreationState.topic != null;
            String topicName;
            TopicModel topicModel = ticketCreationState.topic;
            // The default title is used when there is no topic, when the topic's name is null, or
            // when fromString returns null for that name.
            if (topicModel == null || (topicName = topicModel.getName()) == null || (stringResource = StringResourceKt.fromString(topicName)) == null) {
                stringResource = StringResourceKt.fromNullableInt(R.string.ticket_topic_item_title);
            }
            itemBuilder.add(new TicketTopicState(stringResource, hasTopic));
            itemBuilder.add(new TicketMessageState());
            itemBuilder.add(TicketSeparatorState.INSTANCE);
            TicketDetailsState ticketDetailsState;
            // Both branches pass 50 as the argument of the limit text; only the text and the
            // colour differ. The normal hint uses colorOnBackground2, and the limit error uses
            // coralRed.
            if (ticketCreationState.isWithinAttachmentLimit()) {
                StringResource.IntResource limitHint = new StringResource.IntResource(Collections.singletonList(50), R.string.ticket_creation_attachments_size_limit);
                ticketDetailsState = new TicketDetailsState(limitHint, R.color.colorOnBackground2);
            } else {
                StringResource.IntResource limitError = new StringResource.IntResource(Collections.singletonList(50), R.string.ticket_creation_attachments_size_limit_error);
                ticketDetailsState = new TicketDetailsState(limitError, R.color.coralRed);
            }
            itemBuilder.add(ticketDetailsState);
            List<SelectedAttachment> attachments = ticketCreationState.attachments;
            // The list is presized from the attachment count, so an empty attachment list adds no
            // rows and leaves the limit row as the last one.
            ArrayList attachmentItems = new ArrayList(CollectionUtils.sizeOrDefault(attachments));
            for (SelectedAttachment selectedAttachment : attachments) {
                long fileSize = selectedAttachment.fileSize;
                // 25 MB per file
                if (fileSize <= 26214400) {
                    String fileId = selectedAttachment.fileId;
                    String fileName = selectedAttachment.fileName;
                    // fileId is passed both as the first argument and as the last one.
                    attachmentItem = new AttachmentItem(fileId, fileName, AttachmentErrorState.INSTANCE, fileSize, R.drawable.bg_chat_message_standalone, R.color.colorSurface3_8, R.color.primaryColor, R.color.blueBismark, fileId);
                } else {
                    String fileId = selectedAttachment.fileId;
                    String fileName = selectedAttachment.fileName;
                    // An oversize file keeps its row but is marked with the size error and a
                    // coralRed accent in place of primaryColor.
                    StringResource.IntResource sizeError = new StringResource.IntResource(Collections.singletonList(25), R.string.ticket_details_attachment_max_file_size_error);
                    String itemId = selectedAttachment.fileId;
                    attachmentItem = new AttachmentItem(fileId, fileName, new AttachmentFileState(sizeError, true), fileSize, R.drawable.bg_chat_message_standalone, R.color.colorSurface3_8, R.color.coralRed, R.color.blueBismark, itemId);
                }
                attachmentItems.add(attachmentItem);
            }
            itemBuilder.addAll(attachmentItems);
            FormParts itemList = CollectionsKt.build(itemBuilder);
            boolean isSending = ticketCreationState.isSending;
            // The limit check is repeated here so that the button matches the limit row. For
            // example, a chosen topic, the message "hi", attachments within the limit and
            // isSending false give true; if any one of these fails, the result stays false.
            boolean isCreationAvailable = topicModel != null && ticketCreationState.message.length() > 0 && ticketCreationState.isWithinAttachmentLimit() && !isSending ? true : creationAvailableDefault;
            modelNode.setModel(new TicketCreationUiState(itemList, isCreationAvailable, isSending));
            return Unit.INSTANCE;
        }
        // Reached only when the actions node is not yet set; the error names it modelWatcher.
        AppUtilsKt.throwUninitialized("modelWatcher");
        throw null;
    }
}
