/*
 * Drives the installed launcher activity under Robolectric through sign-in flows against a stub
 * server that is shared by every test in the class, so the users, codes and signatures a test puts
 * in its state stay there for later tests. A test that starts signed in first writes a session
 * into token storage and a PIN into secure storage, and only then touches `controller`, `activity`
 * or `host`. Touching any of these builds the activity lazily, so that stored state is already in
 * place when the activity is created. The screens reach the server off the main thread, so
 * `await`, `waitFor` and the inline loops all follow one pattern: run the main looper, sleep 20
 * ms, and check again until a 30-second deadline.
 */
package ru.selvotec

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.component.phone_number_input.PhoneNumberInput
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthIxmeZoFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import stubs.server.StubServer
import tokens.TokenStorage
import credentials.CredentialsStore
import org.junit.Rule

/**
 * Sign-in from the program's start, as MainActivity runs it against the server stand-in: a new user
 * goes from the splash through the phone and the code to a kept session; a returning user enters
 * the PIN and his company is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {
    /**
     * After each test, the rule closes every controller it built, including the extra ones the
     * recreation and push tests create.
     */
    @get:Rule
    val activities = StartedActivities()

    companion object {
        // Set once by `start`; every test reads and changes the state of this same server.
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
            // Clears the property that names the server's URL, so it does not stay in the JVM
            // after this class's server stops.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Built on first access, from a copy of the package's launch intent; `setup()` takes it
     * through create, start, resume and visible.
     */
    private val controller by lazy {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activities.build(Intent(launch)).setup()
    }
    /**
     * These are getters, not stored values, so after `controller.recreate()` they reach the new
     * activity and its own nav host.
     */
    private val activity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Runs the main looper until the shown screen is a [T] (thirty seconds at most). */
    private inline fun <reified T : Fragment> await(): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        // The failure names the destination the flow stopped at, which helps tell a slow server
        // apart from a wrong turn.
        throw AssertionError("not shown: ${T::class.simpleName}; at ${host.navController.currentDestination}")
    }

    @Test
    fun aNewUserSignsInWithPhoneAndCodeAndGoesOnToPinCreation() {
        // The app opens on the splash, and `await` keeps idling until the splash has handed over
        // to the sign-in screen.
        val auth = await<AuthFragment>()
        val continueButton = auth.requireView().findViewById<Button>(R.id.btn_auth_continue)!!
        assertFalse("an empty phone field cannot go on", continueButton.isEnabled)

        val phone = "+7 912 345-67-83"
        auth.requireView().findViewById<PhoneNumberInput>(R.id.pni_auth_phone_number)!!.setPhoneNumber(phone, false)
        // Lets the input's listeners enable the continue button before it is clicked.
        ShadowLooper.idleMainLooper()
        continueButton.performClick()

        // The code screen asks for its own code; that one is typed, once its resend button waits.
        val codeScreen = await<AuthIxmeZoFragment>()
        // Until the code request has been answered, the stub may not have issued a code yet, so
        // `lastCode` could still be empty.
        waitFor { !codeScreen.requireView().findViewById<View>(R.id.btnIxmeZoResend)!!.isEnabled }
        val code = server.state.lastCode(phone)
        assertNotNull(code)
        val field = codeScreen.requireView().findViewById<EditText>(R.id.tietIxmeZoCode)!!
        // The wrong code is picked so it always differs from the real one: if the server's code is
        // "0000", "1111" is typed; otherwise "0000" is. No button is pressed, because the text
        // change alone sends the code, as the wait on `attempts` below shows.
        field.setText(if (code == "0000") "1111" else "0000")
        // The wrong code's answer comes back before the right code is typed, as a person would see it refused first.
        val otp = server.state.otps.values.last { it.phone == server.state.normalPhone(phone) }
        val refused = System.currentTimeMillis() + 30_000
        while (otp.attempts == 0 && System.currentTimeMillis() < refused) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Ten more idle rounds carry the refusal's answer back to the screen before the
        // destination is checked.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals("a wrong code keeps the code screen", R.id.ixmeZoFragment, host.navController.currentDestination?.id)

        field.setText(code)
        // Signed in: the session is kept (the screen then opens PIN creation, pinCreateFragment).
        val tokens = TokenStorage(CredentialsStore(RuntimeEnvironment.getApplication()))
        val end = System.currentTimeMillis() + 30_000
        while (tokens.credentialsStore.accessToken.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertFalse(tokens.credentialsStore.accessToken.isEmpty())
    }

    @Test
    fun aRestrictedUserIsShownWhyAtSignIn() {
        // The restriction is keyed by the digits-only form of the phone typed below.
        server.state.restricted["79123456786"] = "Access is suspended until the check ends"
        val auth = await<AuthFragment>()
        auth.requireView().findViewById<PhoneNumberInput>(R.id.pni_auth_phone_number)!!.setPhoneNumber("+7 912 345-67-86", false)
        ShadowLooper.idleMainLooper()
        auth.requireView().findViewById<Button>(R.id.btn_auth_continue)!!.performClick()

        val message = await<InfoMessageFragment>().requireView()
        // The reason may appear as either the title or the text, so both are collected; the list
        // also serves as the assertion message.
        val shown = listOf(R.id.tvInfoMessageTitle, R.id.tvInfoMessageText).map { message.findViewById<TextView>(it)!!.text.toString() }
        assertTrue(shown.toString(), "Access is suspended until the check ends" in shown)
    }

    @Test
    fun theSignInScreenTellsOfADeletedAccountOnlyWhenItsOpenerSaysSo() {
        val deleted = RuntimeEnvironment.getApplication().getString(R.string.auth_account_deleted)
        fun shown(): Boolean {
            // Each round advances the looper's clock by 50 ms, so twenty rounds cover about one
            // second of delayed posts before the view tree is searched.
            repeat(20) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
            return texts(activity.window.decorView).contains(deleted)
        }
        await<AuthFragment>()
        assertFalse(shown())
        // Opens a fresh sign-in screen with the flag set, so the message is tied to this argument
        // and not to the screen itself.
        host.navController.navigate(R.id.authFragment, android.os.Bundle().apply { putBoolean("isAccountDeleted", true) })
        assertTrue(shown())
    }

    /**
     * Depth-first walk; buttons and edit texts count too, since they are TextViews, and views that
     * are neither a TextView nor a group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePinScreenOutlivesTheActivitysRecreation() {
        val context = RuntimeEnvironment.getApplication()
        // `getOrPut` reuses a user this phone already has in the shared state; otherwise it
        // creates one.
        val session = server.state.openSession(server.state.users.getOrPut("79123456788") { server.state.newUser("79123456788") })
        // Written before `await` first touches the lazy controller, so the activity starts with a
        // kept session and opens PIN entry.
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        await<PinInputFragment>()
        // As on rotation: the restored PIN screen is created before the new activity sets its views.
        controller.recreate()
        await<PinInputFragment>()
    }

    @Test
    fun theSplashOutlivesTheActivitysRecreation() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // `create()` only, with no start or resume, keeps the splash as the current destination
        // when state is saved.
        val first = activities.build(Intent(launch)).create()
        val host = first.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        // Recreated before the splash has moved on: the restored splash is created before the new activity sets its views.
        val state = android.os.Bundle().also { first.saveInstanceState(it) }
        // The second activity is set up from that state through its full lifecycle, and one idle
        // is enough for the restored splash to move on.
        val again = activities.build(Intent(launch)).setup(state).get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.authFragment, (again.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id)
    }

    @Test
    fun anOpenedPushAboutASignInOnAnotherDeviceOpensTheDeviceTrustScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The message-id and deeplink extras make the start look like an opened push; the link's
        // query is URL-encoded, with spaces and a plus sign escaped.
        launch.putExtra("google.message_id", "m1").putExtra("deeplink", "selvotec://suspicious_device?device_id=7" +
            "&device_name=Pixel%208&os=Android%2014&login_date=2026-05-01T10:00:00%2B03:00&location=Kazan")
        val activity = activities.build(launch).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The first screen shown is read straight after setup, and it must show the device name
        // decoded from the link.
        val shown = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(shown.findViewById<TextView>(R.id.tv_device_trusting_device_value)!!.text.contains("Pixel 8"))

        // A link without the sign-in's date opens no screen of its own: the app starts on the sign-in screen.
        val undated = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("google.message_id", "m2")
            .putExtra("deeplink", "selvotec://suspicious_device?device_id=7&device_name=Pixel%208&os=Android%2014&location=Kazan")
        // A second start whose link has no `login_date` falls back to the sign-in screen.
        val started = activities.build(undated).setup().get()
        ShadowLooper.idleMainLooper()
        val startedHost = started.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.authFragment, startedHost.navController.currentDestination?.id)
    }

    @Test
    fun aReturningUserEntersThePinAndHisCompanyIsChosen() {
        val context = RuntimeEnvironment.getApplication()
        // A session and a PIN, as an earlier sign-in leaves them.
        val phone = "79123456784"
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // One company, every document signed: the right PIN chooses it and goes on to main.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")

        val pinScreen = await<PinInputFragment>()
        val pinView = pinScreen.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        // The delete key (the keyboard's image button, shown once a digit is in) drops the last digit.
        "43".forEach { pinView.onKeyClicked(it) }
        ShadowLooper.idleMainLooper()
        val keyboard = pinScreen.requireView().findViewById<ru.selvotec.core_views.view.pin.PinKeyboard>(R.id.pkPin)!!
        // The first image button among the keyboard's touchables is the one taken as the delete
        // key.
        keyboard.touchables.first { it is android.widget.ImageButton }.performClick()
        assertEquals("4", pinView.pin)
        "321".forEach { pinView.onKeyClicked(it) }
        ShadowLooper.idleMainLooper()
        assertEquals("a wrong PIN keeps the PIN screen", R.id.pinInputFragment, host.navController.currentDestination?.id)

        "1234".forEach { pinView.onKeyClicked(it) }
        val appPrefs = prefs.AppPrefs(context)
        val end = System.currentTimeMillis() + 30_000
        // Success is seen through the app's preferences: the only company's id gets stored once
        // the PIN is accepted.
        while (appPrefs.getCompanyId() != user.companyIds.first() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(user.companyIds.first(), appPrefs.getCompanyId())
    }

    @Test
    fun aReturningUserAcceptsHisCompanysTermsBeforeGoingOn() {
        val context = RuntimeEnvironment.getApplication()
        val phone = "79123456785"
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // One company whose agreement is not signed yet: the right PIN opens the company's terms.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        // Only the terms of use are signed, so this first agreement of the single company is left
        // to accept.
        val agreement = server.state.company(user.companyIds.first()).agreements.first()
        server.state.termsOfUse.forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        val pinView = await<PinInputFragment>().requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }

        val termsScreen = await<CallaVoFragment>()
        val list = termsScreen.requireView().findViewById<RecyclerView>(R.id.rv_common_action)!!
        val end = System.currentTimeMillis() + 30_000
        // Waits for two rows, the header and the one document, since the list fills after the
        // server answers.
        while (list.childCount < 2 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // Under the header, the one document still to accept.
        assertEquals(agreement.title, list.getChildAt(1).findViewById<TextView>(R.id.tvTermsTitle)!!.text.toString())

        // Back does not skip the terms: it asks whether to sign out, and the screen stays.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.callaVoFragment, host.navController.currentDestination?.id)

        // The next button sits inside the action block's layout, hence the two lookups.
        termsScreen.requireView().findViewById<View>(R.id.btn_common_rv_action)!!.findViewById<View>(R.id.btnNext)!!.performClick()
        val left = System.currentTimeMillis() + 30_000
        // Polls until the terms screen is left, which is what happens once the acceptance has gone
        // through.
        while (host.navController.currentDestination?.id == R.id.callaVoFragment && System.currentTimeMillis() < left) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        // Accepted on the server; the screen hands the company back to the PIN screen and closes.
        assertNotNull("accepted on the server", user.signed[agreement.id])
        assertNotEquals(R.id.callaVoFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aNewUserCreatesHisPinChoosesACompanyAndAcceptsItsTerms() {
        val context = RuntimeEnvironment.getApplication()
        // Signed in with phone and code: a new user of two companies, nothing signed yet.
        val phone = "+7 912 345-67-87"
        val auth = await<AuthFragment>()
        auth.requireView().findViewById<PhoneNumberInput>(R.id.pni_auth_phone_number)!!.setPhoneNumber(phone, false)
        ShadowLooper.idleMainLooper()
        auth.requireView().findViewById<Button>(R.id.btn_auth_continue)!!.performClick()
        val codeScreen = await<AuthIxmeZoFragment>().requireView()
        waitFor { !codeScreen.findViewById<View>(R.id.btnIxmeZoResend)!!.isEnabled }
        codeScreen.findViewById<EditText>(R.id.tietIxmeZoCode)!!.setText(server.state.lastCode(phone))
        // PIN creation takes the same four digits twice, to set them and to confirm them, with an
        // idle between the two entries.
        val pinView = await<PinCreateFragment>().requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        ShadowLooper.idleMainLooper()
        "1234".forEach { pinView.onKeyClicked(it) }

        // Two companies: the user picks one.
        val user = server.state.user(phone)!!
        val companies = await<CompaniesFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Clicking row 1 is taken to pick `companyIds[1]`; the titles check below relies on the
        // list following that order.
        waitFor { companies.childCount == 2 }
        companies.getChildAt(1).performClick()

        // Its terms: the terms of use and its own agreement, not the other company's.
        val chosen = server.state.company(user.companyIds[1])
        val list = await<CallaVoFragment>().requireView().findViewById<RecyclerView>(R.id.rv_common_action)!!
        waitFor { list.childCount > 1 }
        // Starts from index 1 to skip the header row.
        val titles = (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTermsTitle)!!.text.toString() }
        // Expected order: all terms of use first, then the chosen company's agreements; the other
        // company's agreements must not appear.
        assertEquals(server.state.termsOfUse.map { it.title } + chosen.agreements.map { it.title }, titles)

        // The terms screen is looked up again as the current primary fragment before its next
        // button is pressed.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btn_common_rv_action)!!
            .findViewById<View>(R.id.btnNext)!!.performClick()
        waitFor { host.navController.currentDestination?.id != R.id.callaVoFragment }
        assertNotNull(user.signed[chosen.agreements.first().id])
        // Chosen, and on to the app's main screen.
        await<ru.selvotec.features.main.presentation.MainFragment>()
        assertEquals(chosen.id, prefs.AppPrefs(context).getCompanyId())
    }

    @Test
    fun aReturningUserOfSeveralCompaniesAcceptsTheTermsOfTheOneHeChooses() {
        val context = RuntimeEnvironment.getApplication()
        val phone = "79123456790"
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // Two companies, everything signed but the agreement of the one he chooses.
        val chosen = server.state.company(user.companyIds[1])
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements } - chosen.agreements.toSet())
            .forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        val pinView = await<PinInputFragment>().requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }

        val companies = await<CompaniesFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { companies.childCount == 2 }
        companies.getChildAt(1).performClick()
        // Its terms open before the app goes on; accepted, the company is chosen and the main screen follows.
        await<CallaVoFragment>().requireView().findViewById<View>(R.id.btn_common_rv_action)!!.findViewById<View>(R.id.btnNext)!!.performClick()
        await<ru.selvotec.features.main.presentation.MainFragment>()
        assertNotNull(user.signed[chosen.agreements.first().id])
        assertEquals(chosen.id, prefs.AppPrefs(context).getCompanyId())
    }

    /** A returning user with a kept session and PIN, one company, everything signed. */
    private fun returningUser(phone: String): stubs.server.User {
        val context = RuntimeEnvironment.getApplication()
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // Leaves a single company, so the PIN leads straight on without a company list.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        // Callers must call this before the lazy controller is first touched, so that start
        // already sees the session and the PIN.
        SecureStorage(context).createPin("1234")
        return user
    }

    @Test
    fun whereTheDeviceOffersBiometricsItsPromptSignsInWithoutThePin() {
        val user = returningUser("79123456788")
        // These flags are global, so they are set before the activity is built, and `available` is
        // reset in `finally` even when the test fails.
        app.biometric.BiometricDevice.available = true
        app.biometric.BiometricDevice.nextAnswer = true
        try {
            // The prompt opens with the PIN screen and signs in: the main screen follows, no PIN typed.
            await<ru.selvotec.features.main.presentation.MainFragment>()
            val appPrefs = prefs.AppPrefs(RuntimeEnvironment.getApplication())
            assertEquals(user.companyIds.first(), appPrefs.getCompanyId())
        } finally {
            app.biometric.BiometricDevice.available = false
        }
    }

    @Test
    fun aRefusedBiometricPromptLeavesThePinToEnter() {
        returningUser("79123456789")
        app.biometric.BiometricDevice.available = true
        app.biometric.BiometricDevice.nextAnswer = false
        try {
            await<PinInputFragment>()
            // The refusal is shown as an alert dialog, and the destination must still be PIN input
            // once it appears.
            waitFor { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
            assertEquals(R.id.pinInputFragment, host.navController.currentDestination?.id)
            assertNotNull("the refusal is told", org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        } finally {
            app.biometric.BiometricDevice.available = false
        }
    }

    /**
     * Returns without an error when the deadline passes; the caller's next step or assertion then
     * fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }
}
