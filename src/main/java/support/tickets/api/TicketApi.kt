/*
 * Declares the Retrofit endpoints for support cases. They cover creating cases from a body or
 * multipart parts, fetching them, changing their status and listing them. They also post and list
 * messages, rate cases, look up users and fetch custom fields, plus one support-info request. Each
 * call returns the decoded body directly rather than a Response wrapper, so a non-2xx reply
 * surfaces as an exception from the suspend call. List endpoints come wrapped in ItemsPage.
 */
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import app.dalvolio.ItemsPage

/**
 * Every path except getTechSupport goes through the wallet/tech/dalvolio-proxy prefix, and every
 * call is a suspend function, so it must run inside a coroutine.
 */
interface TicketApi {

    @POST("wallet/tech/dalvolio-proxy/cases")
    suspend fun createCase(@Body ticketWrapperReq: TicketWrapperReq): TicketWrapperResp

    /**
     * This uses the same path as createCase, but sends caller-built multipart parts instead of a
     * serialized body.
     */
    @Multipart
    @POST("wallet/tech/dalvolio-proxy/cases")
    suspend fun createCaseWithParts(@Part parts: List<d0_2>): TicketWrapperResp

    @GET("wallet/tech/dalvolio-proxy/cases/{ticketId}")
    suspend fun getCase(@Path("ticketId") ticketId: String): TicketWrapperResp

    /**
     * The new status travels as the status query parameter, not in a request body.
     */
    @PUT("wallet/tech/dalvolio-proxy/cases/{ticketId}")
    suspend fun updateCaseStatus(
        @Path("ticketId") ticketId: String,
        @Query("status") status: String
    ): TicketWrapperResp

    /**
     * The nullable from_time, to_time and page values are left out of the URL when null. Each
     * status entry becomes its own status[] parameter, so ["open","closed"] yields
     * status[]=open&status[]=closed. The sortBy value is sent as channel, and usePaging is sent as
     * show_active_chats.
     */
    @GET("wallet/tech/dalvolio-proxy/cases")
    suspend fun listCases(
        @Query("user_email") email: String,
        @Query("status[]") status: List<String>,
        @Query("from_time") createdAtGte: Long?,
        @Query("to_time") createdAtLte: Long?,
        @Query("page") page: Long?,
        @Query("limit") perPage: Long,
        @Query("channel") sortBy: String,
        @Query("sort") sortDir: String,
        @Query("show_active_chats") usePaging: Boolean
    ): ItemsPage<TicketWrapperResp.TicketResp>

    @POST("wallet/tech/dalvolio-proxy/cases/{ticketId}/messages")
    suspend fun createMessage(
        @Path("ticketId") caseId: String,
        @Body payload: TicketMessageWrapperReq?
    ): TicketMessageWrapperResp

    /**
     * Send message with attached files (form data).
     * Use this method if you need to attach files to a message
     */
    @Multipart
    @POST("wallet/tech/dalvolio-proxy/cases/{ticketId}/messages")
    suspend fun sendMessageParts(
        @Path("ticketId") caseId: String,
        @Part parts: List<d0_2>
    ): TicketMessageWrapperResp

    /**
     * This uses the same case-id path as createMessage, and page is left out of the URL when null.
     */
    @GET("wallet/tech/dalvolio-proxy/cases/{ticketId}/messages")
    suspend fun listMessages(
        @Path("ticketId") caseId: String,
        @Query("page") page: Long?,
        @Query("limit") perPage: Long,
        @Query("order") sortDir: String
    ): ItemsPage<TicketMessageWrapperResp.TicketMessageResp>

    @PUT("wallet/tech/dalvolio-proxy/cases/{ticketId}/rate")
    suspend fun rateTicket(
        @Path("ticketId") ticketId: String,
        @Body payload: TicketRatingWrapperReq?
    ): TicketWrapperResp

    @GET("wallet/tech/dalvolio-proxy/users")
    suspend fun findUsers(
        @Query("user_email") email: String
    ): ItemsPage<DalvolioUserResp>

    /**
     * Unlike the other list calls, the result type is nullable, so callers must handle a null
     * page.
     */
    @GET("wallet/tech/dalvolio-proxy/custom_fields")
    suspend fun getCustomFields(): ItemsPage<CustomFieldResp>?

    @GET("wallet/tech/support")
    suspend fun getTechSupport(): Data<TechSupportInfoResp>
}
