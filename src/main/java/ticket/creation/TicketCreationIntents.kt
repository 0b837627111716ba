@file:JvmName("TicketCreationIntents")

package ticket.creation

import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import app.upload.model.PickedFileInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import viewmodel.TicketCreationEffect

// The intents of the ticket creation form, which TicketCreationViewModel starts.

private fun TicketCreationViewModel.intent(block: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(this, true, block)

private suspend fun StateResolver.update(change: (TicketCreationState) -> TicketCreationState) =
    CoroutineFlowUtils.reduce(this) { context: SimpleContext<*> -> change(context.state as TicketCreationState) }

/** The topic row was clicked: the topics screen opens. */
fun openTopics(viewModel: TicketCreationViewModel): Job =
    viewModel.intent { CoroutineFlowUtils.postSideEffect(this, TicketCreationEffect.OpenTopics) }

/** The message was edited. */
fun changeMessage(viewModel: TicketCreationViewModel, message: String): Job =
    viewModel.intent { update { TicketCreationState.copy(it, null, message, null, false, 13) } }

/** The attach button was clicked: the file picker opens. */
fun openFilePicker(viewModel: TicketCreationViewModel): Job =
    viewModel.intent { CoroutineFlowUtils.postSideEffect(this, TicketCreationEffect.OpenFilePicker) }

/**
 * A file was picked (null when none was): it is put first among the attachments, unless a file
 * of the same address is attached already. Its id is the decimal text of the address's hash.
 */
fun attachFile(viewModel: TicketCreationViewModel, file: PickedFileInfo?): Job? {
    file ?: return null
    return viewModel.intent {
        update { state ->
            @Suppress("UNCHECKED_CAST")
            val attached = state.attachments as List<SelectedAttachment>
            if (attached.any { it.uri == file.uri }) {
                state
            } else {
                val added = SelectedAttachment(file.fileSize, file.uri, file.uri.hashCode().toString(), file.fileName)
                TicketCreationState.copy(state, null, null, ArrayList(listOf(added) + attached), false, 11)
            }
        }
    }
}

/** An attached file's cross was clicked: the file is taken off. */
fun removeAttachment(viewModel: TicketCreationViewModel, attachment: SelectedAttachment): Job =
    viewModel.intent { update { TicketCreationState.copy(it, null, null, ArrayList(it.attachments - attachment), false, 11) } }

/**
 * The send button was clicked: with a topic and a message, the ticket is opened on the server for
 * the user's phone, and its chat opens. A failure is shown as the server's error and the form
 * stays as it was.
 */
fun createTicket(viewModel: TicketCreationViewModel): Job =
    viewModel.intent {
        val state = resolve() as TicketCreationState
        val topic = state.topic
        // As the form offers sending (TicketCreationStateCollector): a topic, a message, files within the limit, no send running.
        if (topic == null || state.message.isEmpty() || !state.isWithinAttachmentLimit() || state.isSending) return@intent
        CoroutineFlowUtils.reduce(this, SendingFlagReducer.sendingStarted)
        try {
            val phone = viewModel.component.profileRepo.fetchProfile(false)?.phone.orEmpty()
            @Suppress("UNCHECKED_CAST")
            val files = (state.attachments as List<SelectedAttachment>).map { it.fileName to it.uri }
            val ticket = viewModel.component.api.createTicket(topic.name, state.message.trim(), files, phone).data as TicketModel
            CoroutineFlowUtils.postSideEffect(this, TicketDetailsNavigated(ticket))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.onUnknownServerError()
        } finally {
            CoroutineFlowUtils.reduce(this, SendingFlagReducer.sendingFinished)
        }
    }

/** The cancel button was clicked: back to the tickets. */
fun cancel(viewModel: TicketCreationViewModel): Job =
    viewModel.intent { CoroutineFlowUtils.postSideEffect(this, NavigatedBack.INSTANCE) }
