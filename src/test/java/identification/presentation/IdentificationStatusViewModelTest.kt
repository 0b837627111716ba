/*
 * Checks IdentificationStatusViewModel against StubServer through an ApiGateway over the signed-in
 * IdentificationApi. loaded waits for the view model's state to leave StatusLoading and returns
 * it. The test first sees a failure while the server has no request. It then adds a rejected
 * request to the server's user and retries through onActionClick. Finally it checks the rejection
 * reason, and that a second click emits one leave event carrying true.
 */
package identification.presentation

import android.content.Context
import android.os.Looper
import android.provider.Settings
import app.auth.SignedIn
import app.dispatch5.ServiceHolder
import app.fingerprint.AppContextHolder
import app.identity2.ApiGateway
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper
import limits.WithdrawalConfigSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import stubs.server.IdentificationRequest
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class IdentificationStatusViewModelTest {
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val signedIn = SignedIn(server)
    private val gateway = ApiGateway(ServiceHolder(signedIn.retrofit().create(IdentificationApi::class.java),
        IdentificationMapper(WithdrawalConfigSource()), AppContextHolder(context, 4), context))

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 5 s, idling the main looper every 5 ms. If loading never ends, StatusLoading
     * is returned and the caller's assertion fails instead of the test hanging. A null state
     * throws at the !!.
     */
    private fun loaded(viewModel: IdentificationStatusViewModel): IdentificationStatusState {
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.state.value == StatusLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return viewModel.state.value!!
    }

    @Test
    fun aRejectedRequestShowsItsReasonAndItsActionStartsAgainWhileNoRequestFailsAndRetries() {
        // Sets a fixed Android ID before the view model and its SecureStorage are built.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
        val viewModel = IdentificationStatusViewModel(SecureStorage(context), gateway, null)
        val leaves = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, so every leave event is recorded.
        viewModel.leaveEvent.liveData.observeForever { leaves += it }
        // With no identification request stored for the user, the first load ends in StatusFailed.
        assertEquals(StatusFailed, loaded(viewModel))

        // The request is added directly to the server's state. The action click in the failed
        // state loads again and now finds it.
        server.state.user("79123456789")!!.identificationRequests +=
            IdentificationRequest(server.state.nextId(), "RU", 1, false).apply { status = "rejected"; rejectReason = "Не получено селфи" }
        viewModel.onActionClick()
        val rejected = (loaded(viewModel) as StatusLoaded).state as IdentificationState.Success.Reject
        assertEquals(StringResource.StringRes("Не получено селфи"), rejected.reason)
        // On the rejected screen the same action emits one leave event, with the value true, once
        // the main looper runs.
        viewModel.onActionClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), leaves)
    }
}
