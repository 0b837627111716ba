package ru.selvotec

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.component.phone_number_input.PhoneNumberInput
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthIxmeZoFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment
import stubs.server.StubServer
import org.junit.Rule

/**
 * A new user reads the terms of use from the sign-in screen (its licence text opens them, a term
 * opens its document), comes back and signs in with phone and code on to PIN creation, as
 * MainActivity runs it against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInThroughTermsTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("stub.server.url")
        }
    }

    private val activity by lazy {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activities.build(Intent(launch)).setup().get()
    }
    private val host by lazy { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    /** Runs the main looper until the shown screen is a [T] whose view passes [ready] (ten seconds at most). */
    private inline fun <reified T : Fragment> await(ready: (T) -> Boolean = { true }): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null && ready(it) }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${T::class.simpleName}; at ${host.navController.currentDestination}")
    }

    @Test
    fun aNewUserReadsTheTermsThenSignsInOnToPinCreation() {
        await<AuthFragment>().requireView().findViewById<TextView>(R.id.tv_auth_license)!!.performClick()

        // The terms screen lists the server's terms of use, each row with its title.
        val list = await<AuthTermsFragment> { it.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.childCount > 0 }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTermsTitle)!!.text.toString() }
        assertEquals(server.state.termsOfUse.map { it.title }, titles)

        // A tapped term opens its document in a browser.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("${server.url}wallet/documents/agent/${server.state.termsOfUse.first().id}", opened.dataString)

        // Back on the sign-in screen, the phone and the sent code go on to PIN creation.
        activity.onBackPressedDispatcher.onBackPressed()
        val auth = await<AuthFragment>()
        val phone = "+7 912 345-67-86"
        auth.requireView().findViewById<PhoneNumberInput>(R.id.pni_auth_phone_number)!!.setPhoneNumber(phone, false)
        ShadowLooper.idleMainLooper()
        auth.requireView().findViewById<Button>(R.id.btn_auth_continue)!!.performClick()
        // The code that the code screen asks for, once its resend button waits.
        await<AuthIxmeZoFragment> { !it.requireView().findViewById<View>(R.id.btnIxmeZoResend)!!.isEnabled }
            .requireView().findViewById<EditText>(R.id.tietIxmeZoCode)!!.setText(server.state.lastCode(phone))
        await<PinCreateFragment>()
    }
}
