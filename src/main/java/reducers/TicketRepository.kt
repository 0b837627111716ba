/*
 * Wraps the support-desk ticket API for the ticket screens: each suspend method builds a request
 * from screen values, calls TicketApi, and turns the response into a DataWrapper or a model
 * through the ticket and message mappers. The caller's userEmail is rewritten by toSupportEmail
 * before it reaches the desk as an address. Sending a message first needs the desk's user id,
 * which getUserId fetches once and then keeps in a field for the repository's lifetime. With
 * attachments, data goes as indexed multipart parts read through the content resolver; without
 * them, the same data goes as a JSON body.
 */
package reducers

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody.Part as MultipartPart
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.MultipartBody.Part.Companion.createFormData as createText
import model.DataWrapper
import model.MetaInfoWrapper
import model.TicketMessageModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import app.settings.SettingsStore as SupportSettings
import support.tickets.api.TicketApi
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper
import app.upload.UriRequestBody
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Messages are mapped with the injected messageMapper instance, while tickets are mapped with
 * TicketMapper.toTicketModel called on the type.
 */
internal class TicketRepository @Inject constructor(
    private val applicationContext: Context,
    private val api: TicketApi,
    private val context: Context,
    private val ticketMapper: TicketMapper,
    private val messageMapper: TicketMessageMapper,
    supportSettings: SupportSettings,
) {

    /**
     * Lists one page of the user's tickets with the given statuses; period bounds arrive in epoch
     * milliseconds. The result wraps the desk's total and the mapped tickets.
     */
    suspend fun fetchTickets(
        period: Pair<Long, Long>?,
        userEmail: String,
        statuses: List<TicketStatus>,
        page: Long,
        perPage: Long,
        sortBy: String,
    ): DataWrapper {
        val fromSec = period?.first ?.div(1000L)
        // Dividing by 1000 gives the seconds the API filters on, and a null period leaves both
        // bounds null. Example: an end of 1_700_006_400_000 ms gives toSec 1_700_006_400 and
        // toSecGte 1_700_092_799.
        val toSec = period?.second ?.div(1000L)
        // конец дня: 86399 секунд после начала конечной даты
        val toSecGte =
            toSec?.plus(
                86399,
            )

        // Statuses are sent as their raw value strings; paging is on and tickets come newest
        // first.
        return api
            .listCases(
                email = userEmail.toSupportEmail(),
                status = statuses.map { it.value },
                // если не указана стартовая дата, запрашиваются обращения за последние 30 дней
                createdAtGte =
                    fromSec
                        ?: ZonedDateTime
                            .now(
                                ZoneId.of(
                                    "UTC",
                                ),
                            ).minusDays(
                                30,
                            ).toInstant().epochSecond,
                createdAtLte = toSecGte,
                page = page,
                perPage = perPage,
                sortBy = sortBy,
                sortDir = "created_at_desc",
                usePaging = true,
            ).run {
                DataWrapper(MetaInfoWrapper(total, items.map { TicketMapper.toTicketModel(it) }))
            }
    }

    /**
     * Loads one page of a ticket's messages, newest first, and returns the total with the mapped
     * messages.
     */
    suspend fun fetchMessagesPage(
        ticketId: String,
        page: Long,
        perPage: Long,
    ): DataWrapper =
        api
            .listMessages(
                caseId = ticketId,
                page = page,
                perPage = perPage,
                sortDir = "desc",
            ).run {
                // toSet keeps the page order but keeps only one of any equal mapped messages.
                DataWrapper(
                    MetaInfoWrapper(
                        total,
                        items
                            .map { messageMapper.toTicketMessageModel(it) }
                            .toSet(),
                    ),
                )
            }

    /** The ticket [ticketId] as the support desk has it now. */
    suspend fun fetchTicket(ticketId: String): TicketModel = TicketMapper.toTicketModel(api.getCase(ticketId).`case`)

    /** The support desk's info (topics, brand, keys), mapped as the creation screen's reducer does. */
    suspend fun fetchTechSupportInfo(): TechSupportInfoModel =
        StateReducer(0, null).invoke(api.getTechSupport().data) as TechSupportInfoModel

    /** Closes the ticket [ticketId]; the answer is the ticket as it stands then. */
    suspend fun closeTicket(ticketId: String): TicketModel =
        TicketMapper.toTicketModel(api.updateCaseStatus(ticketId, TicketStatus.CLOSED.value).`case`)

    /**
     * Rates a ticket on a 1 to 5 score with an optional comment and returns the API's answer
     * unmapped.
     */
    suspend fun rateTicket(
        ticketId: String,
        score: Int,
        comment: String,
    ): DataWrapper {
        // Scores 1 to 3 give LOW, 4 gives MIDDLE and 5 gives HIGH; 0, negatives and 6 or more
        // throw IllegalStateException before any request. The lowercased name is sent, so score 4
        // sends "middle".
        val rating =
            if (score in 1 until 4) {
                TicketRatingWrapperReq.Rating.LOW
            } else if (score == 4) {
                TicketRatingWrapperReq.Rating.MIDDLE
            } else if (score == 5) {
                TicketRatingWrapperReq.Rating.HIGH
            } else {
                error("Incorrect rating value $score")
            }

        return api
            .rateTicket(
                ticketId = ticketId,
                payload =
                    TicketRatingWrapperReq(
                        rate =
                            TicketRatingWrapperReq.TicketRatingReq(
                                rating = rating.name.lowercase(),
                                ratingComment = comment,
                            ),
                    ),
            ).run {
                DataWrapper(this)
            }
    }

    /**
     * Posts a message to a ticket, with photos as attachments when given, and returns the created
     * message mapped.
     */
    suspend fun sendMessage(
        ticketId: String,
        photoLinks: List<Pair<String, Uri>>,
        message: String,
        userEmail: String,
    ): DataWrapper {
        // Uses the cached desk user id or looks it up; when none is found, the send stops with
        // IllegalStateException.
        val userId = getUserId(userEmail)
        if (userId == null) {
            error("Unable to get Dalvolio userId")
        }

        return (
            if (photoLinks.isEmpty()) {
                api
                    .createMessage(
                        caseId = ticketId,
                        payload =
                            TicketMessageWrapperReq(
                                message =
                                    TicketMessageWrapperReq.TicketMessageReq(
                                        userId = userId,
                                        content = message,
                                    ),
                            ),
                    ).message
            } else {
                // In the multipart form, the message text and author travel as form fields with
                // bracketed keys.
                val params =
                    listOf<MultipartPart>(
                        createText("message[content]", message),
                        createText("message[user_id]", userId),
                    )

                // Attachment parts come before the text parts; the second photo is sent as
                // "message[attachments][1]".
                api
                    .sendMessageParts(
                        caseId = ticketId,
                        parts =
                            photoLinks.mapIndexed { idx, (filename, uri) ->
                                uri.toFormPart(idx, "message[attachments]", filename)
                            } + params,
                    ).message
            }
        ).let { messageMapper.toTicketMessageModel(it) }
            .let { DataWrapper(it) }
    }

    /**
     * Opens a ticket on [topic] with [message] as its first message, for the user of [userEmail]
     * (the phone, as for [fetchTickets]). Without files the ticket goes as JSON; with files its
     * fields go as multipart text parts next to them. The answer is the new ticket's model.
     */
    suspend fun createTicket(
        topic: String,
        message: String,
        files: List<Pair<String, Uri>>,
        userEmail: String,
    ): DataWrapper {
        // The phone field carries the raw userEmail, while the userEmail field gets the derived
        // address; companyName and customFields are left empty.
        val ticket =
            TicketWrapperReq.TicketReq(
                userEmail = userEmail.toSupportEmail(),
                subject = topic,
                content = message,
                phone = userEmail,
                companyName = "",
                customFields = emptyMap(),
                channel = "mobile",
            )
        val created =
            if (files.isEmpty()) {
                api.createCase(TicketWrapperReq(ticket))
            } else {
                // The multipart request carries only these five fields; companyName and
                // customFields are not sent.
                val params =
                    listOf<MultipartPart>(
                        createText("case[user_email]", ticket.userEmail),
                        createText("case[subject]", ticket.subject),
                        createText("case[content]", ticket.content),
                        createText("case[user_phone]", ticket.phone),
                        createText("case[channel]", ticket.channel),
                    )
                api.createCaseWithParts(
                    files.mapIndexed { idx, (filename, uri) -> uri.toFormPart(idx, "case[attachments]", filename) } + params,
                )
            }
        return DataWrapper(TicketMapper.toTicketModel(created.`case`))
    }

    /**
     * Builds one attachment part named key[pos], with the MIME type the content resolver reports
     * and a body that reads the uri's content. A uri with no known type throws
     * IllegalStateException.
     */
    private fun Uri.toFormPart(
        pos: Int,
        key: String,
        fileName: String,
    ): MultipartPart {
        val contentResolver = context.contentResolver

        val fileType =
            contentResolver.getType(this)
                ?: error("Unable to get a fileType from the uri")

        return createFormData(
            "$key[$pos]",
            fileName,
            UriRequestBody(fileType.toMediaTypeOrNull(), contentResolver, this),
        )
    }

    /**
     * An empty string means the brand field id has not been found yet.
     */
    private var brandCache: String = ""

    /**
     * Finds the custom field whose title is the fixed brand label and caches its id. When the
     * list, the field or its id is missing, it returns null and leaves the cache empty, so the
     * next call asks the desk again.
     */
    private suspend fun getBrand(): String? {
        if (brandCache.isEmpty()) {
            brandCache =
                api
                    .getCustomFields()
                    ?.items
                    ?.find { it.title == "Бренд" }
                    ?.id ?: return null
        }

        return brandCache
    }

    /**
     * An empty string means no user id has been found yet.
     */
    private var userIdCache: String = ""

    /**
     * Takes the id of the first found user whose type is "email". Once it is stored, later calls
     * return it whatever userEmail they pass; a failed lookup returns null and leaves the cache
     * empty.
     */
    private suspend fun getUserId(userEmail: String): String? {
        if (userIdCache.length == 0) {
            userIdCache =
                api
                    .findUsers(
                        userEmail.toSupportEmail(),
                    ).items
                    .find { it.type == "email" }
                    ?.id ?: return null
        }

        return userIdCache
    }

    private fun String.toSupportEmail(): String = "${this.replace("+", "")}@email.ru"
}
