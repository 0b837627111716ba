/*
 * Launches the app from its launcher intent against a StubServer, with a prepared user's tokens
 * and PIN stored beforehand. It types the PIN, reaches the main screen, then stops the server and
 * checks that the resulting failure shows the no-internet text somewhere in the window. The await
 * helper pumps the main looper and polls until a value appears or 30 seconds pass.
 */
package ru.selvotec.core.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.StubServer
import tokens.TokenStorage
import ru.selvotec.StartedActivities
import org.junit.Rule

/** The common errors that a screen's view model sends show on the screen (the main screen here). */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelFragmentErrorsTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        private lateinit var server: StubServer

        // Before the app starts, which reads the stand-in's URL.
        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // The test body already stops the server, so any failure of this second stop is
            // swallowed.
            runCatching { server.stop() }
            // Clears stub.server.url so later test classes do not see this server's address.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     * Returns the first match, or null.
     */
    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /**
     * Alternates idling the main looper with calling get, sleeping 20 ms between tries, so work
     * posted back to the main thread gets run. After 30 seconds it fails with the description,
     * which is built only then.
     */
    private fun <T> await(what: () -> String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${what()}")
    }

    @Test
    fun aLostConnectionShowsTheNoInternetMessage() {
        val context = RuntimeEnvironment.getApplication()
        // Reuses the user if an earlier run created it. Only the user's first company is kept, and
        // every terms-of-use document and company agreement gets a signature time.
        val user = server.state.users.getOrPut("79123456788") { server.state.newUser("79123456788") }
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        val session = server.state.openSession(user)
        // The session's tokens and a PIN are stored before launch, so the app starts signed in and
        // asks for the PIN.
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits for the PIN screen's view, then feeds the PIN created above into its PinView one
        // key at a time.
        val pin = await({ "PIN" }) { (host.childFragmentManager.primaryNavigationFragment as? PinInputFragment)?.view }
        "1234".forEach { pin.findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!.onKeyClicked(it) }
        // If the main screen never appears, the failure reports the current destination. takeIf
        // waits for the fragment's view to exist, not just the fragment.
        val main = await({ "main at ${host.navController.currentDestination}" }) { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.takeIf { it.view != null } }

        // The server goes away; the next count that the main screen's view model loads fails.
        server.stop()
        // loadCartCount is started directly in the view model's scope, so the request fails
        // against the stopped server and the failure goes through the view model to the screen.
        main.viewModel.viewModelScope.launch { main.viewModel.loadCartCount() }
        val text = context.getString(R.string.no_internet_error)
        // The message is searched across the whole window's decor view, so it counts wherever it
        // is drawn.
        assertNotNull(await({ text }) { activity.window.decorView.findText(text) })
    }
}
