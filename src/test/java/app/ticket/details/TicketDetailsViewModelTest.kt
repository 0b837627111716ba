/*
 * Each test starts its own stub server, signs in, and opens a ticket on that server. The view
 * model is built over a real TicketRepository and ProfileRepository. stateWhen polls the state
 * while idling the Robolectric main looper, because intents resume on that looper. shown() runs
 * the screen's item builder over a state to check what the chat would display. The last test skips
 * the server and builds a state by hand, to check how messages are grouped by day and where the
 * unread marker goes.
 */
package app.ticket.details

import android.content.Context
import api.ProfileApi
import app.auth.SignedIn
import app.chat.ChatCompanionMessageItem
import app.chat.ChatMessageDateItem
import app.chat.ChatPlaceholderItem
import app.chat.ChatUserMessageItem
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import cache.ProfileCache
import kotlinx.coroutines.runBlocking
import mapper.ProfileLocalStore
import mappers.IconMapper
import orders.repo.ProfileRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import reducers.TicketRepository
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus
import model.TicketMessageModel
import java.time.ZonedDateTime
import stubs.server.StubServer
import support.tickets.api.TicketApi
import ticket.mapping.AttachmentMapper
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ticketdetails.TicketDetailsItemsBuilder
import ticketdetails.TicketDetailsUiState

/** A ticket's chat: its messages from the server, sending a message, closing the ticket. */
@RunWith(RobolectricTestRunner::class)
class TicketDetailsViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh server, which
     * stop() then shuts down.
     */
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    /** The view model of a ticket just opened on the server with the message "Не пришли деньги". */
    private fun viewModel(): TicketDetailsViewModel {
        val session = SignedIn(server)
        val context: Context = RuntimeEnvironment.getApplication()
        // The ticket API uses the session's Moshi plus DalvolioAdapter, on a plain OkHttpClient
        // with no interceptors.
        val moshi = session.moshi.newBuilder().add(DalvolioAdapter()).build()
        val api = network.client.RetrofitFactory.createRetrofit(okhttp3.OkHttpClient(), moshi, server.url).create(TicketApi::class.java)
        val repository = TicketRepository(context, api, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), object : app.settings.SettingsStore {})
        val profiles = ProfileRepository(session.retrofit().create(ProfileApi::class.java), ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)), FeatureCacheRegistry())
        val ticket = runBlocking {
            // The case is created through the API first and then fetched through the repository,
            // so the view model starts from the ticket as the repository maps it.
            val created = api.createCase(TicketWrapperReq(TicketWrapperReq.TicketReq("79123456789@email.ru", "Выплаты", "Не пришли деньги", "+79123456789", "Такси", emptyMap(), "mobile")))
            repository.fetchTicket(created.`case`.id)
        }
        return TicketDetailsViewModel(ticket, profile.ProfileDependencies(repository, null, profiles, object : app.settings.SettingsStore {}))
    }

    /** The state once [done] holds; the main looper runs between tries, since the intents resume on it. */
    private fun TicketDetailsViewModel.stateWhen(done: (TicketDetailsState) -> Boolean): TicketDetailsState {
        // The wait is bounded to 200 tries with 20 ms sleeps, roughly four seconds; after that,
        // error reports the last state seen.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            // Since repeat is inline, this return leaves stateWhen itself with the matching state.
            container.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(20)
        }
        error("state not reached: ${container.stateFlow.value}")
    }

    /** What the chat shows for the state: the screen's own builder makes it. */
    private fun TicketDetailsState.shown() = TicketDetailsItemsBuilder(TicketDetailsFragment(), this, null).invoke(null, null) as TicketDetailsUiState

    @Test
    fun theChatShowsTheTicketsMessagesAndAWrittenMessageIsSentIntoIt() {
        val viewModel = viewModel()
        // Updates have to be started before the ticket's messages load; the first state that has
        // messages holds only the message the ticket was created with.
        viewModel.startUpdates()
        assertEquals(listOf("Не пришли деньги"), viewModel.stateWhen { it.messages.isNotEmpty() }.messages.map { it.content })

        viewModel.onMessageTextChanged("Жду ответа")
        // The check waits for both the typed text and the end of loading before reading
        // canSendMessage.
        assertTrue(viewModel.stateWhen { it.newMessage.content == "Жду ответа" && !it.isLoading }.shown().canSendMessage)
        viewModel.onSendMessageClick()
        // A second message means the sent text has been added to the chat, and the draft is then
        // expected to be cleared to "".
        val sent = viewModel.stateWhen { it.messages.size == 2 && !it.isLoading }
        assertEquals("", sent.newMessage.content)
        // Filtering down to the sent text checks that it appears exactly once among the user rows.
        assertEquals(listOf("Жду ответа"), sent.shown().items.filterIsInstance<ChatUserMessageItem>().map { it.text }.filter { it == "Жду ответа" })
        // Cancelling the update job stops the polling started by startUpdates from outliving the
        // test.
        viewModel.updatesJob?.cancel()
    }

    @Test
    fun aClosedTicketTakesNoMoreMessages() {
        // This test never calls startUpdates; it only types a message and then closes the ticket.
        val viewModel = viewModel()
        viewModel.onMessageTextChanged("Ещё вопрос")
        assertTrue(viewModel.stateWhen { it.newMessage.content == "Ещё вопрос" && !it.isLoading }.shown().canSendMessage)

        viewModel.onCloseTicketClick()
        val closed = viewModel.stateWhen { it.ticket.status == TicketStatus.CLOSED && !it.isLoading }
        // Once the ticket is closed, both writing and closing are turned off.
        assertFalse(closed.shown().canCreateMessage)
        assertFalse(closed.shown().canCloseTicket)
    }

    @Test
    fun theChatGroupsLoadedAndSendingMessagesByDayAndMarksTheFirstUnreadStaffMessage() {
        // Three days back puts message 4 (one day later) and the sending message (now) on two
        // further days, which makes three day headers in total.
        val day = ZonedDateTime.now().minusDays(3)
        fun message(id: String, type: MessageType, at: ZonedDateTime, read: Boolean) =
            TicketMessageModel(id, "u", "s", "text $id", at, emptyList<Any>(), type, read, MessageStatus.SENT)
        // The set is given out of time order; the expected rows show that the builder orders
        // messages by time: 1, 2, 3, then 4 on the next day.
        val messages = setOf(
            message("3", MessageType.REPLY_STUFF, day.plusMinutes(2), false),
            message("1", MessageType.REPLY_USER, day, true),
            message("2", MessageType.REPLY_STUFF, day.plusMinutes(1), true),
            message("4", MessageType.REPLY_STUFF, day.plusDays(1), false),
        )
        val ticket = TicketModel("7", "7", "Выплаты", day, TicketStatus.OPEN, null)
        // The list holds one message still being sent; it is expected last, under its own day
        // header.
        val state = TicketDetailsState(ticket, emptySet(), listOf(SendingMessage("s", "Ещё", null, IdleMessageState.INSTANCE, ZonedDateTime.now())), SendingMessage("n", "", null, IdleMessageState.INSTANCE, day), null, false, null, "3", false, false, false, false, false, false, "", false, emptyList())
            .copy(messages = messages)

        // Mapping each row to a short label lets one list check the day headers, the senders, the
        // order and the unread marker.
        val rows = state.shown().items.map {
            when (it) {
                is ChatMessageDateItem -> "day"
                is ChatUserMessageItem -> "user ${it.id}"
                is ChatCompanionMessageItem -> "staff ${it.id}"
                is ChatPlaceholderItem -> "unread"
                else -> it.toString()
            }
        }
        // A message being sent comes last, under its own day, with no time yet.
        assertEquals(listOf("day", "user 1", "staff 2", "unread", "staff 3", "day", "staff 4", "day", "user s"), rows)
        // The expected rows put the unread marker before message 3, the earliest staff message
        // with read false; message 4 is also unread but gets no second marker.
        assertEquals("", (state.shown().items.last() as ChatUserMessageItem).time)
    }
}
