package app.ticket.details

import app.common.result.Result
import model.MetaInfoWrapper
import model.TicketMessageModel
import profile.ProfileDependencies
import ru.selvotec.core.data.entity.Data
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/** One page of a ticket's messages, [data], and the number of messages that the ticket has, [total]. */
class TicketMessagesPage(val data: Set<TicketMessageModel>, val total: Long)

/** The ticket [ticketId] as the support desk has it now. */
suspend fun ProfileDependencies.getTicket(ticketId: String): Result<Data<TicketModel>> =
    execute { Data(api.fetchTicket(ticketId)) }

/** The ticket [ticketId] with its status and rating, as the screen opens. */
suspend fun ProfileDependencies.getTicketDetails(ticketId: String): Result<Data<TicketModel>> = getTicket(ticketId)

/** The support desk's info: its topics, brand and keys. */
suspend fun ProfileDependencies.getTechSupportInfo(): Result<TechSupportInfoModel> =
    execute { api.fetchTechSupportInfo() }

/** The newest messages of ticket [ticketId], [perPage] to a page, page [page] (the first is 1). */
@Suppress("UNCHECKED_CAST")
suspend fun ProfileDependencies.getMessages(ticketId: String, page: Long, perPage: Long): Result<Data<TicketMessagesPage?>> =
    execute {
        val wrapper = api.fetchMessagesPage(ticketId, page, perPage).data as MetaInfoWrapper
        Data(TicketMessagesPage(wrapper.data as Set<TicketMessageModel>, wrapper.total))
    }

/** Closes the ticket [ticketId]. */
suspend fun ProfileDependencies.closeTicket(ticketId: String): Result<Data<TicketModel>> =
    execute { Data(api.closeTicket(ticketId)) }

/** [message] (and the files of [photoLinks], name to uri) sent in ticket [ticketId] by the user of [phone]. */
suspend fun ProfileDependencies.sendMessage(
    ticketId: String,
    message: String,
    photoLinks: List<Pair<String, android.net.Uri>>,
    phone: String,
): Result<TicketMessageModel> =
    execute { api.sendMessage(ticketId, photoLinks, message, phone).data as TicketMessageModel }

/** The state with the named fields replaced, under the names that the view model gives them. */
fun TicketDetailsState.copy(
    ticket: TicketModel = this.ticket,
    messages: Set<TicketMessageModel> = this.messages,
    sendingMessages: List<SendingMessage> = this.sendingMessages,
    sendingMessage: SendingMessage = newMessage,
    totalMessageCount: Long? = this.totalMessageCount,
    loadedPartsCount: Long? = page,
    lastReadMessageId: String? = this.lastReadMessageId,
    isLastReadVisible: Boolean = this.isLastReadVisible,
    isOfferedToRate: Boolean = this.isOfferedToRate,
    isLoading: Boolean = this.isLoading,
    isMessagesLoading: Boolean = areMessagesLoading,
    techSupportInfo: TechSupportInfoModel? = this.techSupportInfo,
): TicketDetailsState = TicketDetailsState(
    ticket, messages, sendingMessages, sendingMessage, totalMessageCount, isPageLoading, loadedPartsCount,
    firstUnseenMessageId, isAttachmentDownloading, isOfferedToRate, isTicketUpdating, isLoading, isTicketClosing,
    isMessagesLoading, welcomeText, wasRateHandledOnRateOfferMessage, attachments, lastReadMessageId,
    isLastReadVisible, techSupportInfo
)
