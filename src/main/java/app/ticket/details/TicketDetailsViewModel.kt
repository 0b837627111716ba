/*
 * Drives the ticket details screen as an Orbit container whose state holds the ticket, its
 * messages, the message being written, and loading and paging flags, while side effects carry
 * navigation, scrolling and picker requests to the screen. On creation the ticket details and then
 * the support info load. While the screen is started, startUpdates polls for the newest messages,
 * and older pages load on demand through onLoadMore. Each repository call follows the same shape:
 * raise a loading flag, unwrap Success, Empty or Failure, then lower the flag. Every failure goes
 * through handleFailure, which turns it into an event or a session callback.
 */
package app.ticket.details

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.ServerErrorType
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import com.google.android.gms.internal.measurement.h7_2
import errors.AddressEffect
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mg0.b_2
import model.AttachmentModel
import model.TicketMessageModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import profile.ProfileDependencies
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.selvotec.core_utils.fromNullableString
import kotlinx.coroutines.Dispatchers
import java.time.ZonedDateTime
import java.util.UUID

/**
 * ticket is only the snapshot shown before loading; each successful load, close or reload replaces
 * it in the state, and its id keys every repository call.
 */
class TicketDetailsViewModel(
    ticket: TicketModel,
    val repository: ProfileDependencies
) : ChannelViewModel(), ContainerHost<TicketDetailsState, TicketDetailsSideEffect> {
    lateinit var navigationTarget: Job

    /**
     * The initial state has no messages, an empty draft under a fresh random id and every flag
     * false; onCreate runs loadTicketDetails when the container starts, so no separate first load
     * is needed.
     */
    override val container: Container<TicketDetailsState, TicketDetailsSideEffect> = container(
        initialState = TicketDetailsState(
            ticket,
            emptySet(),
            emptyList(),
            SendingMessage(UUID.randomUUID().toString(), "", null, IdleMessageState.INSTANCE, ZonedDateTime.now()),
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            false,
            emptyList()
        ),
        onCreate = { loadTicketDetails() }
    )

    val errorEffect = MutableSharedFlow<Any>()

    val event = MutableSharedFlow<Any>()

    /**
     * Adds the server's copy of the sent message and swaps in the fresh draft, then reloads the
     * ticket details when the message sorted second to last is a REPLY_STUFF message. For example,
     * sorted [staff reply, sent message] reloads, while [own message, sent message] does not; with
     * a single message getOrNull receives index -1 and returns null, so nothing reloads.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.handleLastMessage(
        sendingMessage: SendingMessage,
        sendingResponse: TicketMessageModel
    ) {
        reduce { state.copy(messages = state.messages + sendingResponse, sendingMessage = sendingMessage) }
        val sortedMessages = state.messages.sortedBy { it.creationDateTime }
        // The message right before the one that has just been sent
        val lastMessage = sortedMessages.getOrNull(sortedMessages.lastIndex - 1)
        if (lastMessage?.type == MessageType.REPLY_STUFF) {
            loadTicketDetails()
        }
    }

    /**
     * Finds the first message whose attachments contain oldDocumentInfo and rebuilds it with
     * newDocumentInfo in that slot; first throws NoSuchElementException when no message holds the
     * attachment, so the old attachment must be present in the state.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.replaceMessage(
        oldDocumentInfo: AttachmentModel,
        newDocumentInfo: AttachmentModel
    ) {
        val message = state.messages.toList().first { it.attachments.contains(oldDocumentInfo) }
        val newAttachmentList = createNewAttachmentList(message.attachments, oldDocumentInfo, newDocumentInfo)
        val newMessage = createNewMessage(message, newAttachmentList)
        reduce {
            // Mapping the collection yields a list, so toSet turns it back; the target message is
            // matched by equality with the one found above.
            state.copy(messages = state.messages.map { if (it == message) newMessage else it }.toSet())
        }
    }

    /**
     * Replaces only the first occurrence and keeps the order: [a, b, c] with old b becomes [a,
     * new, c]; when old is absent, an unchanged copy is returned.
     */
    private fun createNewAttachmentList(
        initialList: List<AttachmentModel>,
        oldDocumentInfo: AttachmentModel,
        newDocumentInfo: AttachmentModel
    ): List<AttachmentModel> {
        val indexOfDocument = initialList.indexOf(oldDocumentInfo)
        return if (indexOfDocument == -1) {
            initialList.toList()
        } else {
            (initialList.slice(0 until indexOfDocument) + newDocumentInfo) +
                    initialList.slice(indexOfDocument + 1 until initialList.size)
        }
    }

    /**
     * Rebuilds the message with every field kept except the attachments, which come from
     * newAttachmentList.
     */
    private fun createNewMessage(
        message: TicketMessageModel,
        newAttachmentList: List<AttachmentModel>
    ): TicketMessageModel = with(message) {
        TicketMessageModel(id, userId, staffId, content, creationDateTime, newAttachmentList, type, isViewed, messageStatus)
    }

    /**
     * Reloads the ticket through getTicket and runs action only after that load succeeds, so
     * action sees the new ticket in the state; on Empty or Failure action is skipped. isLoading is
     * cleared afterwards on every path that returns normally.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.processAction(
        action: suspend SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.() -> Unit
    ) {
        reduce { state.copy(isLoading = true) }
        val ticketId = state.ticket.id
        val result = repository.getTicket(ticketId)
        val logger = b_2.a
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val ticket = result.value
                reduce { state.copy(ticket = ticket.data) }
                action()
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isLoading = false) }
    }

    /**
     * Offers the rating only for a closed, unrated ticket that has at least one REPLY_STUFF
     * message. Nothing in this class sets isOfferedToRate back to false, so later calls post no
     * second NavigatedToRateManager.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.maybeAutoClose() {
        if (!state.isOfferedToRate &&
            state.ticket.status == TicketStatus.CLOSED &&
            state.ticket.rating.isNullOrEmpty() &&
            state.messages.isNotEmpty() &&
            state.messages.any { it.type == MessageType.REPLY_STUFF }
        ) {
            postSideEffect(NavigatedToRateManager(state.ticket.id))
            reduce { state.copy(isOfferedToRate = true) }
        }
    }

    /**
     * Fetches the newest messages, merges them into the state, then decides how the list scrolls.
     * On the first call totalMessageCount is still null, so it only records one loaded part; after
     * that, the difference between the new and old totals is posted as a scroll. For example, an
     * old total of 40 and a new one of 75 give 35 new messages, more than 30, so reachedMax is
     * true and the last-read marker becomes visible.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.refreshMessages(lastMessageId: Long) {
        reduce { state.copy(isMessagesLoading = true) }
        val ticketId = state.ticket.id
        val molePartsNumber = 1L
        val result = repository.getMessages(ticketId, molePartsNumber, lastMessageId)
        val logger = b_2.a
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))

        when (result) {
            is Success -> {
                val message = result.value
                val totalMessageCount = state.totalMessageCount
                val messages = state.messages
                val newMessages = messages + (message.data?.data ?: emptySet())
                // A response without data counts as a total of zero.
                val newTotalMessageCount = message.data?.total ?: 0L
                // Picks the last read message by creation time, falling back to an
                // empty id when none is read.
                val lastRead = withContext(Dispatchers.IO) {
                    newMessages.sortedBy { it.creationDateTime }.lastOrNull { it.isViewed }?.id.orEmpty()
                }
                reduce {
                    state.copy(
                        messages = newMessages,
                        totalMessageCount = newTotalMessageCount,
                        lastReadMessageId = lastRead
                    )
                }
                // Runs after the merge so the rating check sees the new messages and the new
                // ticket state.
                maybeAutoClose()
                if (totalMessageCount != null) {
                    val newMessagesCount = newTotalMessageCount - totalMessageCount
                    val reachedMax = newMessagesCount > 30L
                    // The scroll is posted from a nested intent rather than directly inside this
                    // one.
                    intent(registerIdling = true) {
                        postSideEffect(ScrollToNewMessages(newMessagesCount, reachedMax))
                    }
                    reduce { state.copy(messages = newMessages, isLastReadVisible = reachedMax) }
                } else {
                    reduce { state.copy(loadedPartsCount = molePartsNumber) }
                }
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isMessagesLoading = false) }
    }

    /**
     * Stores the support info on success; Empty keeps the previous value, and a failure goes to
     * handleFailure.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.handleTechSupport() {
        val techSupportInfoResult = repository.getTechSupportInfo()
        val logger = b_2.a
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", techSupportInfoResult))
        when (techSupportInfoResult) {
            is Success -> {
                val techSupportInfo: TechSupportInfoModel = techSupportInfoResult.value
                reduce { state.copy(techSupportInfo = techSupportInfo) }
            }
            is Empty -> {}
            is Failure -> handleFailure(techSupportInfoResult.error)
        }
    }

    /**
     * Loads the ticket details and, only when that succeeds, the support info, so a failed ticket
     * load leaves techSupportInfo untouched; isLoading stays true across both calls.
     */
    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.loadTicketDetails() {
        reduce { state.copy(isLoading = true) }
        val ticketId = state.ticket.id
        val result = repository.getTicketDetails(ticketId)
        val logger = b_2.a
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val ticket = result.value
                reduce { state.copy(ticket = ticket.data) }
                handleTechSupport()
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isLoading = false) }
    }

    /**
     * Maps a failure to a screen event: ApiError, ConnectionError and CircuitBreaker become events
     * passed to sendEvent. ServerError instead calls one of the session callbacks and returns, and
     * InternalFailure or any other type is dropped without an event.
     */
    private fun handleFailure(error: Any) {
        val event = when (error) {
            is ApiError -> handleApiError(error)
            is ConnectionError -> ConnectionFailed
            is ServerError -> {
                handleServerError(
                    errorType = error.type,
                    sessionExpiredEvent = { onSessionExpired() },
                    tooManyRequestEvent = { onTooManyRequests() },
                    unknownErrorEvent = { onUnknownServerError() }
                )
                return
            }
            is InternalFailure -> return
            is CircuitBreaker -> CircuitBreakerError
            else -> return
        }
        sendEvent(event)
    }

    /**
     * Takes the first matching case. A non-null field list gives a validation event whose message
     * is the first message of the first field, falling back to detail and then to an empty string.
     * Otherwise a non-empty title or detail gives SomeErrorOccurred, and otherwise
     * UnknownErrorOccurred. For example, an empty field list with detail "x" still gives a
     * validation event with message "x".
     */
    private fun handleApiError(error: ApiError): AddressEffect {
        val apiError = error.error
        val validationErrorList = apiError.fields
        return when {
            validationErrorList != null -> {
                val message = validationErrorList.firstOrNull()?.messages?.firstOrNull()
                    ?: apiError.detail.orEmpty()
                ValidationErrorOccurred(
                    validationErrorList,
                    message.fromNullableString()
                )
            }
            apiError.title.isNullOrEmpty().not() || apiError.detail.isNullOrEmpty()
                .not() -> {
                SomeErrorOccurred(
                    AddressDraft(
                        apiError.title.orEmpty(),
                        apiError.detail.orEmpty()
                    )
                )
            }
            else -> UnknownErrorOccurred
        }
    }

    /**
     * Runs exactly one callback for the three known error types; any other type runs none.
     */
    private fun handleServerError(
        errorType: ServerErrorType,
        sessionExpiredEvent: () -> Unit,
        tooManyRequestEvent: () -> Unit,
        unknownErrorEvent: () -> Unit
    ) {
        when (errorType) {
            is UnknownError -> unknownErrorEvent()
            is SessionExpired -> sessionExpiredEvent()
            is TooManyRequests -> tooManyRequestEvent()
            else -> Unit
        }
    }

    /** The refreshing of the messages while the screen is started; the screen cancels it when it stops. */
    var updatesJob: Job? = null

    /** Refreshes the ticket's newest messages now and then every [UPDATE_PERIOD_MS] until cancelled. */
    fun startUpdates() {
        // Cancelling the previous loop first keeps a single poller even when startUpdates is
        // called twice.
        updatesJob?.cancel()
        updatesJob = viewModelScope.launch {
            while (isActive) {
                // join waits for the refresh to finish, so the pause starts after each refresh and
                // refreshes never overlap.
                intent { refreshMessages(PAGE_SIZE) }.join()
                delay(UPDATE_PERIOD_MS)
            }
        }
    }

    /** The message being written changed: the state keeps its [text]. */
    fun onMessageTextChanged(text: String) = intent {
        // Reducing only on a real change avoids emitting an identical state for a repeated
        // callback.
        if (state.newMessage.content != text) {
            reduce { state.copy(sendingMessage = SendingMessage.copy(state.newMessage, text, null, null, 29)) }
        }
    }

    /** The send button was clicked: the written text goes to the ticket. */
    fun onSendMessageClick() = intent {
        // Trimming means a whitespace-only draft is never sent, and a click while isLoading is
        // true is ignored, so no second send starts while one is in flight.
        val text = state.newMessage.content.trim()
        if (text.isNotEmpty() && !state.isLoading) send(text, emptyList())
    }

    /** The attach button was clicked: the file picker opens. */
    fun onAttachFileClick() = intent { postSideEffect(FilePickerRequested) }

    /** The picker answered: the files that it gave go to the ticket with the written text. */
    fun onFileSelected(result: ActivityResult) = intent {
        // A picker closed without a choice returns no data, and nothing is sent.
        val data = result.data ?: return@intent
        val clip = data.clipData
        // Several picked files arrive in clipData and a single one in data; for example, three
        // picked files give three uris.
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        // Each file is named by its last path segment, or "file" when the uri has none, and the
        // current draft text is sent along with the files, even when it is empty.
        if (uris.isNotEmpty()) send(state.newMessage.content.trim(), uris.map { (it.lastPathSegment ?: "file") to it })
    }

    /** Back was pressed: the screen goes back to the tickets with this ticket as it stands now. */
    fun onBackClick() = intent { postSideEffect(NavigatedBackToTickets(state.ticket)) }

    /** Retry after a failed load: the ticket and its newest messages load again. */
    fun onRetryClick() = intent {
        // Both loads run one after the other within the same intent.
        loadTicketDetails()
        refreshMessages(PAGE_SIZE)
    }

    /** The close item of the menu was clicked: the ticket is closed and the rating may be offered. */
    fun onCloseTicketClick() = intent {
        reduce { state.copy(isLoading = true) }
        when (val result = repository.closeTicket(state.ticket.id)) {
            is Success -> {
                // The server's closed copy replaces the ticket, so maybeAutoClose sees the CLOSED
                // status and can offer the rating.
                reduce { state.copy(ticket = result.value.data) }
                maybeAutoClose()
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isLoading = false) }
    }

    /** The rating screen answered: when a rating was sent, the ticket is loaded again with it. */
    fun onRateResult(rateSent: Boolean) = intent {
        // processAction with an empty action only reloads the ticket, so the new rating appears in
        // the state.
        if (rateSent) processAction { }
    }

    /** The staff messages of [messageIds] were on screen: they count as read. */
    fun onMessagesSeen(messageIds: List<String>) = intent {
        if (messageIds.isEmpty()) return@intent
        val seen = messageIds.toSet()
        // Returns early when no id matches an unread message, so no state is emitted for messages
        // already read.
        if (state.messages.none { it.id in seen && !it.isViewed }) return@intent
        val messages = state.messages.map {
            // Only unread matching messages are rebuilt with isViewed set to true; every other
            // message is kept as it is.
            if (it.id in seen && !it.isViewed) with(it) {
                TicketMessageModel(id, userId, staffId, content, creationDateTime, attachments, type, true, messageStatus)
            } else it
        }.toSet()
        // The last read message is recomputed as the newest viewed one by creation time, and is
        // null when none is viewed.
        reduce { state.copy(messages = messages, lastReadMessageId = messages.sortedBy { it.creationDateTime }.lastOrNull { it.isViewed }?.id) }
    }

    /** The list came near its oldest message: the next page of older messages loads, if there is one. */
    fun onLoadMore() = intent {
        // Paging waits until a refresh has set the total, and stops once as many messages are held
        // as the total or while a load is running.
        val total = state.totalMessageCount ?: return@intent
        if (state.areMessagesLoading || state.messages.size >= total) return@intent
        // Without a recorded page the first request is page 2; a recorded 2 gives 3.
        val page = (state.page ?: 1L) + 1L
        reduce { state.copy(isMessagesLoading = true) }
        when (val result = repository.getMessages(state.ticket.id, page, PAGE_SIZE)) {
            is Success -> reduce {
                state.copy(messages = state.messages + (result.value.data?.data ?: emptySet()), loadedPartsCount = page)
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isMessagesLoading = false) }
    }

    /**
     * Each send raises isLoading, which also blocks further clicks, until the request finishes.
     */
    private suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.send(
        text: String,
        files: List<Pair<String, Uri>>
    ) {
        reduce { state.copy(isLoading = true) }
        // The phone is read from the profile on every send and is an empty string when the profile
        // or its phone is missing.
        val phone = repository.profileRepo.fetchProfile(false)?.phone.orEmpty()
        when (val result = repository.sendMessage(state.ticket.id, text, files, phone)) {
            // The sent message joins the list and the field is emptied for the next one.
            is Success -> handleLastMessage(
                SendingMessage(UUID.randomUUID().toString(), "", null, IdleMessageState.INSTANCE, ZonedDateTime.now()),
                result.value
            )
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isLoading = false) }
    }

    private companion object {
        /** The newest messages are asked for a page of this many at a time. */
        const val PAGE_SIZE = 30L
        /**
         * Pause between the end of one refresh and the start of the next, ten seconds.
         */
        const val UPDATE_PERIOD_MS = 10_000L
    }
}
