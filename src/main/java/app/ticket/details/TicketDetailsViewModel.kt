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
import kotlinx.coroutines.flow.MutableSharedFlow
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
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel.MessageType
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.selvotec.core_utils.fromNullableString
import app.coroutines2.f1_2
import app.coroutines2.o0_2
import java.time.ZonedDateTime

class TicketDetailsViewModel(
    ticket: TicketModel,
    val repository: ProfileDependencies
) : ChannelViewModel(), ContainerHost<TicketDetailsState, TicketDetailsSideEffect> {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigationTarget: f1_2

    override val container: Container<TicketDetailsState, TicketDetailsSideEffect> = container(
        initialState = TicketDetailsState(
            ticket,
            emptySet(),
            emptyList(),
            SendingMessage(null, null, null, ZonedDateTime.now()),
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

    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.handleLastMessage(
        sendingMessage: SendingMessage,
        sendingResponse: TicketMessageModel
    ) {
        reduce { state.copy(messages = state.messages + sendingResponse, sendingMessage = sendingMessage) }
        val sortedMessages = state.messages.sortedBy { it.creationDateTime }
        // The message right before the one that has just been sent
        val lastMessage = sortedMessages.getOrNull(sortedMessages.lastIndex - 1)
        // A staff reply just before the user's own message triggers a full details reload.
        if (lastMessage?.type == MessageType.REPLY_STUFF) {
            loadTicketDetails()
        }
    }

    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.replaceMessage(
        oldDocumentInfo: AttachmentModel,
        newDocumentInfo: AttachmentModel
    ) {
        // Throws NoSuchElementException when no message holds the old attachment, so callers must
        // pass an attachment already in state.
        val message = state.messages.toList().first { it.attachments.contains(oldDocumentInfo) }
        val newAttachmentList = createNewAttachmentList(message.attachments, oldDocumentInfo, newDocumentInfo)
        val newMessage = createNewMessage(message, newAttachmentList)
        reduce {
            // Messages are matched by equality, so every equal copy is replaced and the set may
            // collapse duplicates.
            state.copy(messages = state.messages.map { if (it == message) newMessage else it }.toSet())
        }
    }

    private fun createNewAttachmentList(
        initialList: List<AttachmentModel>,
        oldDocumentInfo: AttachmentModel,
        newDocumentInfo: AttachmentModel
    ): List<AttachmentModel> {
        val indexOfDocument = initialList.indexOf(oldDocumentInfo)
        // Only the first equal attachment is replaced; for [a, b, c] with b swapped for x the
        // result is [a, x, c], and an absent attachment leaves a copy of the list unchanged.
        return if (indexOfDocument == -1) {
            initialList.toList()
        } else {
            (initialList.slice(0 until indexOfDocument) + newDocumentInfo) +
                    initialList.slice(indexOfDocument + 1 until initialList.size)
        }
    }

    private fun createNewMessage(
        message: TicketMessageModel,
        newAttachmentList: List<AttachmentModel>
    ): TicketMessageModel = with(message) {
        // Every field except the attachments is carried over from the original message.
        TicketMessageModel(id, userId, staffId, content, creationDateTime, newAttachmentList, type, isRead, messageStatus)
    }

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
                // The action runs only after the ticket has been refreshed successfully; on Empty
                // or Failure it is skipped but the loading flag is still cleared.
                action()
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isLoading = false) }
    }

    suspend fun SimpleSyntax<TicketDetailsState, TicketDetailsSideEffect>.maybeAutoClose() {
        if (!state.isOfferedToRate &&
            state.ticket.status == TicketStatus.CLOSED &&
            state.ticket.rating.isNullOrEmpty() &&
            state.messages.isNotEmpty() &&
            state.messages.any { it.type == MessageType.REPLY_STUFF }
        ) {
            postSideEffect(TicketDetailsSideEffect.ShowRatingDialog(state.ticket.id))
            // Setting the flag after posting keeps the rating dialog to a single showing for this
            // view model.
            reduce { state.copy(isOfferedToRate = true) }
        }
    }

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
                // A missing payload counts as zero total messages.
                val newTotalMessageCount = message.data?.total ?: 0L
                // Picks the last read message in the set's iteration order, falling back to an
                // empty id when none is read.
                val lastRead = withContext(o0_2.c) {
                    newMessages.lastOrNull { it.isRead }?.id.orEmpty()
                }
                reduce {
                    state.copy(
                        messages = newMessages,
                        totalMessageCount = newTotalMessageCount,
                        lastReadMessageId = lastRead
                    )
                }
                maybeAutoClose()
                // A null previous total means this is the first page load, so no scroll is posted
                // and only the loaded part count is recorded.
                if (totalMessageCount != null) {
                    // The count is taken against the total read before this update, so with a
                    // previous total of 40 and a new total of 75 the list scrolls by 35 and, being
                    // above 30, marks the limit as reached.
                    val newMessagesCount = newTotalMessageCount - totalMessageCount
                    val reachedMax = newMessagesCount > 30L
                    // Posted from a separate intent registered for idling rather than inline in
                    // this one.
                    intent(registerIdling = true) {
                        postSideEffect(TicketDetailsSideEffect.ScrollToNewMessages(newMessagesCount, reachedMax))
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
                // Tech support info is fetched only after ticket details load successfully, while
                // the loading flag is still set.
                handleTechSupport()
            }
            is Empty -> Unit
            is Failure -> handleFailure(result.error)
        }
        reduce { state.copy(isLoading = false) }
    }

    private fun handleFailure(error: Any) {
        val event = when (error) {
            is ApiError -> handleApiError(error)
            is ConnectionError -> ConnectionFailed
            is ServerError -> {
                handleServerError(
                    errorType = error.errorType,
                    sessionExpiredEvent = { sendSideEffect(ServerErrorEffect.SessionExpired) },
                    tooManyRequestEvent = { sendSideEffect(ServerErrorEffect.TooManyRequests) },
                    unknownErrorEvent = { sendSideEffect(ServerErrorEffect.UnknownError) }
                )
                // Server errors go out as side effects only, so no event follows them.
                return
            }
            is InternalFailure -> return
            is CircuitBreaker -> CircuitBreakerError
            else -> return
        }
        sendEvent(event)
    }

    private fun handleApiError(error: ApiError): AddressEffect {
        val apiError = error.error
        val validationErrorList = apiError.errors
        return when {
            // A non-null list wins even when empty; its first message is used, then the API
            // message, then an empty string.
            validationErrorList != null -> {
                val message = validationErrorList.firstOrNull()?.messages?.firstOrNull()
                    ?: apiError.message.orEmpty()
                ValidationErrorOccurred(
                    validationErrorList,
                    message.fromNullableString
                )
            }
            // Either a title or a message is enough to show the error draft; missing parts become
            // empty strings.
            apiError.title.isNullOrEmpty().not() || apiError.message.isNullOrEmpty()
                .not() -> {
                SomeErrorOccurred(
                    AddressDraft(
                        apiError.title.orEmpty(),
                        apiError.message.orEmpty()
                    )
                )
            }
            else -> UnknownErrorOccurred
        }
    }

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
}
