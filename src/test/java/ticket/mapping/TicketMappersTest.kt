/*
 * Checks TicketMapper and TicketMessageMapper on responses with missing or unrecognised fields.
 * Null texts become empty strings, status and type strings with no match become UNKNOWN, and the
 * date string is parsed into a date-time.
 */
package ticket.mapping

import app.chat.attachment.AttachmentNoneState
import model.AttachmentModel
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp.TicketMessageResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp.TicketMessageResp.AttachmentResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp.TicketResp
import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus

class TicketMappersTest {

    /**
     * Every response below uses this one date string; the first ticket's year is checked to show
     * that it parses.
     */
    private val date = "Wed, 16 Dec 2026 06:00:00 GMT"

    @Test
    fun ticketsWithAnUnknownStatusOrMissingTextsMapToUnknownAndEmptyTexts() {
        // The status string "waiting" maps to WAITING.
        val open = TicketMapper.toTicketModel(TicketResp("1", "SUP-1", "Выплаты", date, "waiting", "high"))
        assertEquals(TicketStatus.WAITING, open.status)
        assertEquals(2026, open.creationDateTime.year)

        // A null number and subject both become "", and "archived" matches no status, so it gives
        // UNKNOWN.
        val odd = TicketMapper.toTicketModel(TicketResp("2", null, null, date, "archived", null))
        assertEquals(TicketStatus.UNKNOWN, odd.status)
        assertEquals("", odd.number)
        assertEquals("", odd.subject)
    }

    @Test
    fun messagesFallBackToHtmlUnknownTypeAndSentStatus() {
        val mapper = TicketMessageMapper(AttachmentMapper())
        // For this staff reply, the content is taken from the HTML field while the plain text is
        // "". The null user id becomes "", "reply_staff" maps to REPLY_STUFF, and the true flag
        // gives VIEWED.
        val staff = mapper.toTicketMessageModel(
            TicketMessageResp("m1", null, "s1", "", "<p>Ответ</p>", date, true, "reply_staff",
                listOf(AttachmentResp("f1", null, 10, "image/png", "http://x/f1"))),
        )
        assertEquals("<p>Ответ</p>", staff.content)
        assertEquals("", staff.userId)
        assertEquals(MessageType.REPLY_STUFF, staff.type)
        assertEquals(MessageStatus.VIEWED, staff.messageStatus)
        // An attachment with a null name gets "" and starts in AttachmentNoneState.
        val attachment = staff.attachments.single() as AttachmentModel
        assertEquals("", attachment.fileName)
        assertEquals(AttachmentNoneState, attachment.attachmentStatus)

        // "bot" matches no type, so it gives UNKNOWN. A null flag gives SENT, and null attachments
        // give an empty list.
        val other = mapper.toTicketMessageModel(TicketMessageResp("m2", "u1", null, "Привет", null, date, null, "bot", null))
        assertEquals(MessageType.UNKNOWN, other.type)
        assertEquals(MessageStatus.SENT, other.messageStatus)
        assertEquals(emptyList<Any>(), other.attachments)
    }
}
