package support.tickets.api

import okhttp3.MultipartBody.Part as d0_2
import ru.sollazo.feature_technical_support.tickets.data.model.CustomFieldResp
import ru.sollazo.feature_technical_support.tickets.data.model.DalvolioUserResp
import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp
import ru.selvotec.core.data.entity.Data
import uk.a_2
import uk.f_2
import uk.l_2
import uk.o_2
import uk.p_2
import uk.q_2
import uk.s_2
import uk.t_2
import app.dalvolio.ItemsPage

/**
 * Every path except getTechSupport goes through the wallet/tech/dalvolio-proxy prefix, and every
 * call is a suspend function, so it must run inside a coroutine.
 */
interface TicketApi {

    @o_2("wallet/tech/dalvolio-proxy/cases")
    suspend fun createCase(@a_2 ticketWrapperReq: TicketWrapperReq): TicketWrapperResp

    /**
     * Uses the same path as createCase but takes a list of parts instead of a single
     * TicketWrapperReq.
     */
    @l_2
    @o_2("wallet/tech/dalvolio-proxy/cases")
    suspend fun createCaseWithParts(@q_2 parts: List<d0_2>): TicketWrapperResp

    @f_2("wallet/tech/dalvolio-proxy/cases/{ticketId}")
    suspend fun getCase(@s_2("ticketId") ticketId: String): TicketWrapperResp

    /**
     * The new status travels as the "status" query value rather than in a body.
     */
    @p_2("wallet/tech/dalvolio-proxy/cases/{ticketId}")
    suspend fun updateCaseStatus(
        @s_2("ticketId") ticketId: String,
        @t_2("status") status: String
    ): TicketWrapperResp

    /**
     * fromTime, toTime and page may be null, while limit, channel, sort and showActiveChats must
     * always be given. Each status list entry goes under the key "status[]".
     */
    @f_2("wallet/tech/dalvolio-proxy/cases")
    suspend fun listCases(
        @t_2("user_email") email: String,
        @t_2("status[]") status: List<String>,
        @t_2("from_time") createdAtGte: Long?,
        @t_2("to_time") createdAtLte: Long?,
        @t_2("page") page: Long?,
        @t_2("limit") perPage: Long,
        @t_2("channel") sortBy: String,
        @t_2("sort") sortDir: String,
        @t_2("show_active_chats") usePaging: Boolean
    ): ItemsPage<TicketWrapperResp.TicketResp>

    /**
     * The request body may be null here, as in rateTicket.
     */
    @o_2("wallet/tech/dalvolio-proxy/cases/{ticketId}/messages")
    suspend fun createMessage(
        @s_2("ticketId") caseId: String,
        @a_2 payload: TicketMessageWrapperReq?
    ): TicketMessageWrapperResp

    /**
     * Send message with attached files (form data).
     * Use this method if you need to attach files to a message
     */
    @l_2
    @o_2("wallet/tech/dalvolio-proxy/cases/{ticketId}/messages")
    suspend fun sendMessageParts(
        @s_2("ticketId") caseId: String,
        @q_2 parts: List<d0_2>
    ): TicketMessageWrapperResp

    /**
     * order is passed through as a raw string and is not checked here.
     */
    @f_2("wallet/tech/dalvolio-proxy/cases/{ticketId}/messages")
    suspend fun listMessages(
        @s_2("ticketId") caseId: String,
        @t_2("page") page: Long?,
        @t_2("limit") perPage: Long,
        @t_2("order") sortDir: String
    ): ItemsPage<TicketMessageWrapperResp.TicketMessageResp>

    @p_2("wallet/tech/dalvolio-proxy/cases/{ticketId}/rate")
    suspend fun rateTicket(
        @s_2("ticketId") ticketId: String,
        @a_2 payload: TicketRatingWrapperReq?
    ): TicketWrapperResp

    /**
     * Filters users by the same "user_email" key that listCases uses.
     */
    @f_2("wallet/tech/dalvolio-proxy/users")
    suspend fun findUsers(
        @t_2("user_email") email: String
    ): ItemsPage<DalvolioUserResp>

    /**
     * This is the only endpoint whose page result is nullable, so callers must handle null.
     */
    @f_2("wallet/tech/dalvolio-proxy/custom_fields")
    suspend fun getCustomFields(): ItemsPage<CustomFieldResp>?

    @f_2("wallet/tech/support")
    suspend fun getTechSupport(): Data<TechSupportInfoResp>
}
