/*
 * Signs a number in through the app component's session store, then builds DeviceTrustingViewModel
 * on the component's Retrofit. It checks that approving tells the server the device is trusted and
 * closes the screen. One StubServer serves the class and is started before the test, so the
 * component built with the application picks up its address.
 */
package devices.trusting

import app.common.result.Success
import app.di2.AppComponent
import app.identity2.ApiGateway
import app.wallet.bridge.WalletBridgeHelper
import devices.DeviceTrustApi
import install.source.ContextHolder
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.SecurityRepository
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo
import stubs.server.StubServer

/** The device trust screen's answer, sent through the app component's Retrofit to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceTrustingViewModelTest {
    companion object {
        private lateinit var server: StubServer

        /** Started before the application, whose component builds Retrofit on the server's URL. */
        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // Removes the stub.server.url system property after the server stops, so no later
            // class reads this server's address.
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun trustingTheDeviceTellsTheServerAndClosesTheScreen() = runBlocking<Unit> {
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        val phone = "79123456781"
        // Requests a code for the number, then validates it with the code the server last issued
        // for that number.
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)

        // Built as DeviceTrustingViewModelFactory builds it.
        val api = (component.retrofitProvider.get() as Retrofit).create(DeviceTrustApi::class.java)
        val gateway = ApiGateway(WalletBridgeHelper(api), 0).apply { errorHandler = component.createJsonStorage() }
        // The device id 42 is the key the server's trustedDevices is checked under at the end.
        val info = DeviceTrustingInfo(42L, "Pixel 7", "Android 14", ZonedDateTime.now(), "Moscow")
        val viewModel = DeviceTrustingViewModel(info, gateway, component.contextHolderProvider.get() as ContextHolder)

        viewModel.onApproveClick()
        val end = System.currentTimeMillis() + 30_000
        var closed: Unit? = null
        // Loops until a side effect arrives or 30 000 ms pass. Each try pumps the main looper and
        // then waits up to 50 ms.
        while (closed == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            closed = withTimeoutOrNull(50) { viewModel.container.sideEffectFlow.first() }
        }
        // The close effect is Unit, so getting Unit rather than null means the screen was closed.
        assertEquals(Unit, closed)
        assertEquals(true, server.state.user(phone)!!.trustedDevices[42L])
    }
}
