/*
 * Drives TicketCreationViewModel through its public handlers against a StubServer and checks what
 * the form shows. The state is read from the navigator after the main looper idles, then rendered
 * through the screen's own TicketCreationStateCollector. viewModel() wires a real TicketRepository
 * and ProfileRepository to the same server, and effect() polls the side-effect flow. One test
 * sends a topic and a message and checks the ticket the server stored; the other attaches a file
 * twice, removes it and then picks one that is too large.
 */
package ticket.creation

import android.content.Context
import android.net.Uri
import api.ProfileApi
import app.auth.SignedIn
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import app.upload.model.PickedFileInfo
import cache.ProfileCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import stubs.server.StubServer
import support.tickets.api.TicketApi
import ticket.mapping.AttachmentMapper
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper
import app.chat.AttachmentItem
import ru.selvotec.R
import app.chat.attachment.AttachmentFileState
import app.hilt.TicketCreationStateCollector
import app.hilt.TicketCreationUiState
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ticket.items.TicketDetailsState
import ticket.items.TicketMessageState
import ticket.items.TicketSeparatorState
import ticket.items.TicketTopicState

/** The ticket creation form: its topic, message and files, and the ticket that it opens on the server. */
@RunWith(RobolectricTestRunner::class)
class TicketCreationViewModelTest {
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    private fun viewModel(): TicketCreationViewModel {
        val session = SignedIn(server)
        val context: Context = RuntimeEnvironment.getApplication()
        // The ticket API gets its own Moshi: the session's Moshi with DalvolioAdapter added. The
        // profile API uses session.retrofit() unchanged.
        val moshi = session.moshi.newBuilder().add(DalvolioAdapter()).build()
        // This is a default OkHttpClient built here, not one taken from the session.
        val tickets = network.client.RetrofitFactory.createRetrofit(okhttp3.OkHttpClient(), moshi, server.url).create(TicketApi::class.java)
        val repository = TicketRepository(context, tickets, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), object : app.settings.SettingsStore {})
        val profiles = ProfileRepository(session.retrofit().create(ProfileApi::class.java), ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)), FeatureCacheRegistry())
        return TicketCreationViewModel(profile.ProfileDependencies(repository, null, profiles, object : app.settings.SettingsStore {}))
    }

    private fun TicketCreationViewModel.state(): TicketCreationState {
        // Idling first lets work posted to the main looper land before the navigator is read; the
        // cast fails if the navigator holds anything other than a TicketCreationState.
        ShadowLooper.idleMainLooper()
        return navigator.value as TicketCreationState
    }

    /** What the form shows for the state: the screen's own collector builds it. */
    private fun TicketCreationState.shown(): TicketCreationUiState {
        var shown: Any? = null
        val fragment = TicketCreationFragment()
        // The second bound lambda stores whatever value it receives in shown. If the collector
        // never passes one through, shown stays null and the cast at the return fails.
        fragment.actions = app.storage2.ModelNodeBuilder(6).bind({ state: Any? -> state }, { state: Any? -> shown = state }).build()
        TicketCreationStateCollector(fragment, null).invoke(this, null)
        return shown as TicketCreationUiState
    }

    /** The next side effect; the main looper runs between tries, since the intents resume on it. */
    private fun TicketCreationViewModel.effect(): Any {
        // This allows up to 100 tries of 50 ms each, about 5 s in all. withTimeoutOrNull gives
        // null on a timeout, and the first effect that arrives returns from effect() at once
        // through the non-local return.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            runBlocking { withTimeoutOrNull(50) { container.sideEffectFlow.first() } }?.let { return it }
        }
        error("no side effect")
    }

    @Test
    fun aTopicAndAMessageOpenATicketOnTheServerAndItsChat() {
        val viewModel = viewModel()
        viewModel.onMessageChanged("Не пришли деньги")
        // A message alone is not enough: creation stays unavailable until a topic is set.
        assertFalse(viewModel.state().shown().isCreationAvailable)
        // The topic arrives the way a topic screen's result would, as a parcelable under
        // TOPIC_RESULT_KEY.
        viewModel.onTopicResult(android.os.Bundle().apply { putParcelable("TOPIC_RESULT_KEY", TopicModel("1", "Выплаты", "")) })
        assertTrue(viewModel.state().shown().isCreationAvailable)

        viewModel.onCreateButtonClicked()
        // The cast fails unless the first effect is TicketDetailsNavigated; its ticket takes the
        // topic's title as its subject.
        val opened = (viewModel.effect() as TicketDetailsNavigated).ticket
        assertEquals("Выплаты", opened.subject)
        assertEquals(TicketStatus.OPEN, opened.status)
        // single() requires the server to hold exactly one ticket with exactly one message, and
        // that message must be the typed text.
        assertEquals("Не пришли деньги", server.state.tickets.single().messages.single().content)
        assertFalse(viewModel.state().isSending)
    }

    @Test
    fun aFileIsAttachedOnceAndTakenOffByItsCross() {
        val viewModel = viewModel()
        val file = PickedFileInfo(2048, Uri.parse("content://files/1"), "check.pdf", "application/pdf")
        viewModel.onFilePicked(file)
        // Picking the same file twice must still leave a single attachment.
        viewModel.onFilePicked(file)
        val attached = viewModel.state().attachments.single() as SelectedAttachment
        assertEquals("check.pdf", attached.fileName)
        // The rows: topic, message, the attach line, the limit's hint, then the file.
        val rows = viewModel.state().shown().items
        assertEquals(listOf(TicketTopicState::class, TicketMessageState::class, TicketSeparatorState::class, TicketDetailsState::class, AttachmentItem::class), rows.map { it!!::class })
        // While the files fit, the limit's hint uses colorOnBackground2; it turns coralRed once a
        // file is too large.
        assertEquals(R.color.colorOnBackground2, (rows[3] as TicketDetailsState).color)
        assertEquals("check.pdf", (rows[4] as AttachmentItem).title)

        viewModel.onRemoveAttachmentClicked(attached)
        assertTrue(viewModel.state().attachments.isEmpty())

        // A file over 25 MB shows the error in its row, the limit turns to its error, and the form can't be sent.
        viewModel.onFilePicked(PickedFileInfo(30L * 1024 * 1024, Uri.parse("content://files/2"), "video.mp4", "video/mp4"))
        val over = viewModel.state().shown()
        // The oversized file is row 4 again because the first file was removed; its row carries an
        // AttachmentFileState status.
        assertTrue((over.items[4] as AttachmentItem).status is AttachmentFileState)
        assertEquals(R.color.coralRed, (over.items[3] as TicketDetailsState).color)
        assertFalse(over.isCreationAvailable)
    }
}
