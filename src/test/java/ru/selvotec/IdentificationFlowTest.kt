/*
 * Drives the app's identification screens end to end under Robolectric, against a StubServer that
 * the whole class shares. Each test signs a returning user in by storing a session and a PIN,
 * types the PIN, and then opens the flow with a deep link or from the intro screen. From there it
 * clicks through real views and waits on the host's nav controller. Every wait goes through await,
 * which idles the main looper and polls until a condition holds or 30 seconds pass. Photos come in
 * as fragment results, the gallery as a started activity result, and the passport check's outcome
 * is read back from the server's state.
 */
package ru.selvotec

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * The identification flow as its deep link opens it over the main screen: the intro first, whose
 * close leaves the flow for the main screen again, and whose start opens the citizenship step.
 */
@RunWith(RobolectricTestRunner::class)
class IdentificationFlowTest {
    /**
     * host builds its activity through this rule's build, so the launched activity belongs to the
     * rule.
     */
    @get:Rule
    val activities = StartedActivities()

    /**
     * One server serves every test of the class, so its users, requests and keys carry over from
     * one test to the next.
     */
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
            // Clears the property once the server has stopped, so no later test class in this JVM
            // reads it.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Lazy, so the activity is launched on the first read of host. signIn stores the tokens and
     * the PIN before its first await reads host, which means the app starts with them already in
     * place.
     */
    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Each pass runs the main looper's due work, checks done, then sleeps 20 ms, for up to 30
     * seconds of wall time. The error names what was awaited and the destination that was reached
     * instead.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached: $what; at ${host.navController.currentDestination}")
    }

    /**
     * Gives the nav host's primary fragment only once its view exists, and null before that. A
     * check such as shown() is X therefore never matches a screen whose views are not yet made.
     */
    private fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /** Signs a returning user in with his PIN and opens the identification link. */
    private fun openIdentification() {
        // The app has to be on the main screen before the link is handled; the test whose link
        // opens over the main screen relies on that.
        signIn()
        (host.requireActivity() as MainActivity).deepLinkNavigation.let { it as app.navigation.DeepLinkHandler }
            .handleDeepLink("selvotec://identification_intro", app.function.NullaryFunction { throw AssertionError("no app") })
        // Waits for both the destination and a view, because the destination changes before the
        // fragment's view is created.
        await("intro") { host.navController.currentDestination?.id == R.id.identificationIntroFragment && shown()?.view != null }
    }

    /** Signs a returning user in with his PIN, up to the main screen. */
    private fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        // getOrPut keeps one server user per phone across tests, since the server lives as long as
        // the class.
        val user = server.state.users.getOrPut("79123456801") { server.state.newUser("79123456801") }
        // Keeps just the first company, so the user has exactly one; first() throws if he has
        // none.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        // The session's tokens go into the credential store that the app reads, before host has
        // launched anything.
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        // With a stored PIN and a session, the first screen the app waits on is the PIN input.
        SecureStorage(context).createPin("1234")
        await("pin") { shown() is PinInputFragment }
        // Types the PIN digit by digit through the PinView's own key handler, as its keypad would.
        val pinView = shown()!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        await("main") { shown() is MainFragment }
    }

    @Test
    fun aLinkToOneRequestShowsThatRequestAndTheCloseLeavesItForTheHomeScreen() {
        signIn()
        // The same server user that signIn just prepared.
        val requests = server.state.users.getValue("79123456801").identificationRequests
        // older is created first with the next id and marked approved; the second request,
        // rejected, is added after it.
        val older = stubs.server.IdentificationRequest(server.state.nextId(), "RU", 1, true).apply { status = "approved" }
        requests += listOf(older, stubs.server.IdentificationRequest(server.state.nextId(), "RU", 1, false).apply { status = "rejected" })
        (host.requireActivity() as MainActivity).deepLinkNavigation.let { it as app.navigation.DeepLinkHandler }.apply {
            setPendingRequestKey("link")
            // The link names older, not the latest request. The expected title below shows that
            // the linked request is the one displayed.
            handleDeepLink("selvotec://identification_status?request_id=${older.id}", app.function.NullaryFunction { throw AssertionError("no app") })
        }
        val title = { shown()?.view?.findViewById<android.widget.TextView>(R.id.tv_identification_status_title)?.text?.toString() }
        // The title goes through a loading text first, so the wait skips both that text and null
        // before comparing.
        await("status") { host.navController.currentDestination?.id == R.id.identificationStatusFragment && title() != "Загружаем данные" && title() != null }
        // The approved request's title.
        assertEquals("Проверка пройдена", title())
        // The toolbar must hold exactly one ImageButton, its navigation button; single() throws
        // otherwise.
        val toolbar = shown()!!.requireView().findViewById<android.view.ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<android.widget.ImageButton>().single().performClick()
        // Closing the status screen lands on the main screen, not back on whatever the link
        // replaced.
        await("home") { host.navController.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun theIntroClosesBackToTheHomeScreen() {
        openIdentification()
        // The close action is a menu item of the intro's toolbar, triggered by its id.
        val toolbar = shown()!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_identification_intro)!!
        toolbar.menu.performIdentifierAction(R.id.identification_progress_close, 0)
        await("home") { host.navController.currentDestination?.id == R.id.mainFragment }
        // Checked once more after the wait, so a timeout and a wrong destination both fail here.
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theStartShowsTheFrequentCountriesAndARowsSearchPicksTheChoice() {
        // Reaches the citizenship step through the intro's main button.
        openIdentification()
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("citizenship") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null }
        val list = { shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_identification_citizenship)!! }
        // Each row is read as its text paired with its checked state, in the list's child order.
        fun rows() = (0 until list().childCount).map { (list().getChildAt(it) as android.widget.CheckedTextView).let { row -> row.text.toString() to row.isChecked } }
        // The stand-in's five frequent countries, the first of them checked as the choice.
        await("countries") { rows().size == 5 }
        // Russia comes first, already checked.
        assertEquals("Россия" to true, rows().first())
        // Clicking a country row opens the country search instead of choosing that row.
        list().getChildAt(0).performClick()
        await("search") { host.navController.currentDestination?.id == R.id.searchCountryFragment && shown()?.view != null }
        // Setting the text starts the search for countries matching "бел".
        shown()!!.requireView().findViewById<android.widget.EditText>(R.id.etSearchQuery)!!.setText("бел")
        val results = { shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSearchResults)!! }
        // The search waits for a pause in typing (300 ms).
        await("found") { ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); results().childCount == 1 }
        // Clicking the only result returns the pick to the citizenship step.
        results().getChildAt(0).performClick()
        // The pick is listed first, checked, over the frequent ones.
        await("back") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null && rows().size == 6 }
        // Five frequent countries plus the pick gives six rows; the pick comes first and takes the
        // check from Russia.
        assertEquals(listOf("Беларусь" to true, "Россия" to false), rows().take(2))
    }

    /**
     * Looks up a RecyclerView in the currently shown screen.
     */
    private fun list(id: Int) = shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(id)!!

    @Test
    fun russiaGoesToThePassportWhosePageIsRequiredCanBeRetakenAndComesFromTheGallery() {
        // Leaves the intro for the citizenship step and then continues with the preselected
        // Russia.
        openIdentification()
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("countries") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null &&
            list(R.id.rv_identification_citizenship).childCount == 5 }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        // The passport has a single photo slot.
        await("passport") { host.navController.currentDestination?.id == R.id.identificationPassportFragment && shown()?.view != null &&
            list(R.id.rv_identification_passport_photos).childCount == 1 }
        // Kept as a reference because the fragment result below has to reach this fragment's
        // parent manager after other screens have opened.
        val passport = shown()!!
        val error = { list(R.id.rv_identification_passport_photos).getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_identification_add_photo_error) }
        // The slot's error starts out hidden.
        assertEquals(android.view.View.GONE, error()!!.visibility)
        // Continue without a photo: the place for it asks for one.
        passport.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        // Continuing without a photo keeps the step open and shows the slot's error.
        await("error") { error()?.visibility == android.view.View.VISIBLE }
        assertEquals("Добавьте фотографию документа", error()!!.text.toString())
        // The photo screen's answer: the place shows the photo.
        val uri = android.net.Uri.parse("file:///cache/IdentificationPassport.png")
        // Posts the result that the photo screen would give. The key is "requestKey:" followed by
        // the receiving fragment's class name, and the bundle carries an IdentificationPhoto under
        // PHOTO_RESULT_KEY.
        passport.parentFragmentManager.setFragmentResult("requestKey:" + passport.javaClass.name,
            android.os.Bundle().apply { putParcelable("PHOTO_RESULT_KEY", ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto(uri, "")) })
        // Once the slot holds a photo, it shows an image view.
        await("photo") { list(R.id.rv_identification_passport_photos).getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
        // Its view's retake drops it and opens the picker's options.
        list(R.id.rv_identification_passport_photos).getChildAt(0).findViewById<android.view.View>(R.id.iv_identification_photo)!!.performClick()
        await("view") { host.navController.currentDestination?.id == R.id.identificationPhotoApproveFragment && shown()?.view != null }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_photo_retake)!!.performClick()
        // Retake leads to the picker's options as a dialog destination.
        await("menu") { host.navController.currentDestination?.id == R.id.bottomMenuDialog }
        // Dropping the photo does not bring the slot's error back.
        assertEquals(android.view.View.GONE, error()!!.visibility)
        // The gallery's image becomes the page.
        val menu = host.childFragmentManager.fragments.filterIsInstance<ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog>().single()
        val rows = { menu.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bottom_menu)!! }
        // Two options, with the gallery second.
        await("rows") { rows().childCount == 2 }
        assertEquals("Выбрать из галереи", rows().getChildAt(1).findViewById<android.widget.TextView>(R.id.tv_bottom_menu_title)!!.text.toString())
        rows().getChildAt(1).performClick()
        val activity = org.robolectric.Shadows.shadowOf(host.requireActivity())
        // The gallery option starts an activity for result, which the shadow records.
        await("picker") { activity.peekNextStartedActivityForResult() != null }
        // Taking it off the shadow's queue gives the intent that receiveResult answers.
        val picker = activity.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answers with RESULT_OK and the same file URI as data.
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        // The picked image fills the passport slot, back on the passport step.
        await("page") { host.navController.currentDestination?.id == R.id.identificationPassportFragment &&
            list(R.id.rv_identification_passport_photos).getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
    }

    @Test
    fun anotherCountryGoesToTheIdCardWhoseFirstSideIsRequired() {
        openIdentification()
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("countries") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null &&
            list(R.id.rv_identification_citizenship).childCount == 5 }
        // A country other than Russia is needed, so the search picks it.
        list(R.id.rv_identification_citizenship).getChildAt(0).performClick()
        await("search") { host.navController.currentDestination?.id == R.id.searchCountryFragment && shown()?.view != null }
        shown()!!.requireView().findViewById<android.widget.EditText>(R.id.etSearchQuery)!!.setText("бел")
        await("found") { ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); list(R.id.rvSearchResults).childCount == 1 }
        list(R.id.rvSearchResults).getChildAt(0).performClick()
        await("back") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null &&
            list(R.id.rv_identification_citizenship).childCount == 6 }
        // With a non-Russian choice, continuing opens the ID card step with two photo slots.
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("id card") { host.navController.currentDestination?.id == R.id.identificationIdCardFragment && shown()?.view != null &&
            list(R.id.rv_identification_id_card_photos).childCount == 2 }
        // Gives the error visibility of both slots, first side first.
        val errors = { (0..1).map { list(R.id.rv_identification_id_card_photos).getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_identification_add_photo_error)!!.visibility } }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        // With no photos, only the first side's error shows; the second side is not required.
        await("error") { errors() == listOf(android.view.View.VISIBLE, android.view.View.GONE) }
    }

    @Test
    fun theCameraTakesThePassportPageWhichCanBeRetakenAndGoesBackToTheStep() {
        openIdentification()
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("countries") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null &&
            list(R.id.rv_identification_citizenship).childCount == 5 }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("passport") { host.navController.currentDestination?.id == R.id.identificationPassportFragment && shown()?.view != null &&
            list(R.id.rv_identification_passport_photos).childCount == 1 }
        // The slot's add button opens the same two-option menu as a retake.
        list(R.id.rv_identification_passport_photos).getChildAt(0).findViewById<android.view.View>(R.id.btn_identification_add_photo)!!.performClick()
        // Waits on the dialog fragment itself, one that has a view, rather than on a destination.
        await("menu") { host.childFragmentManager.fragments.any { it is ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog && it.view != null } }
        val menu = host.childFragmentManager.fragments.filterIsInstance<ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog>().single()
        val rows = { menu.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bottom_menu)!! }
        await("rows") { rows().childCount == 2 }
        // The first option opens the camera screen.
        rows().getChildAt(0).performClick()
        await("camera") { host.navController.currentDestination?.id == R.id.identificationPhotoFragment && shown()?.view != null }
        // Finds a view by id in whichever screen is shown at the moment of the call.
        val view = { id: Int -> shown()!!.requireView().findViewById<android.view.View>(id)!! }
        // The passport's page: the back camera only, and the photo's title.
        assertEquals(android.view.View.GONE, view(R.id.btn_identification_photo_change_side).visibility)
        assertEquals("Фото документа", (view(R.id.tv_identification_photo_message) as android.widget.TextView).text.toString())
        // Where the camera screen writes the passport's page.
        val file = java.io.File(host.requireContext().cacheDir, "IdentificationPassport.png")
        // The shutter: the photo shows with retake and approve; retake drops it for the camera again.
        view(R.id.btn_identification_photo_take).performClick()
        await("taken") { view(R.id.iv_identification_photo).visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, view(R.id.layout_identification_photo_capture_controls).visibility)
        // Retake returns to the camera controls.
        view(R.id.btn_identification_photo_retake).performClick()
        await("retaken") { view(R.id.layout_identification_photo_camera_controls).visibility == android.view.View.VISIBLE }
        // After a retake, no file is left at that path.
        assertEquals(false, file.exists())
        view(R.id.btn_identification_photo_take).performClick()
        await("taken again") { view(R.id.iv_identification_photo).visibility == android.view.View.VISIBLE }
        // Approved, the page (a JPEG the camera wrote) is the step's.
        view(R.id.btn_identification_photo_approve).performClick()
        await("page") { host.navController.currentDestination?.id == R.id.identificationPassportFragment &&
            list(R.id.rv_identification_passport_photos).getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
        // The file written by the camera decodes as a bitmap 320 pixels wide.
        assertEquals(android.graphics.BitmapFactory.decodeFile(file.path)?.width, 320)
        // CameraX is the process's: it shuts down, as the next host may have a camera.
        val shutdown = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(host.requireContext()).get().shutdownAsync()
        // Waits until the shutdown has finished, so the provider is closed before the test ends.
        await("shut down") { shutdown.isDone }
    }


    /** Sends a passport page and a selfie from the identification's start: the passport check opens. */
    private fun sendDocuments() {
        // The requests are listed for the device's id, as a device has one.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "dev-1")
        // Runs after ANDROID_ID is set, so the requests are made with that id.
        openIdentification()
        // The server user's names are set before sending; the passport check later shows them as
        // the owner.
        server.state.users.getValue("79123456801").apply { lastName = "Иванов"; firstName = "Иван" }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("countries") { host.navController.currentDestination?.id == R.id.identificationCitizenshipFragment && shown()?.view != null &&
            list(R.id.rv_identification_citizenship).childCount == 5 }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("passport") { host.navController.currentDestination?.id == R.id.identificationPassportFragment && shown()?.view != null }
        // Supplies the page as a fragment result instead of going through the camera.
        photoTaken(shown()!!, "IdentificationPassport.png")
        await("photo") { list(R.id.rv_identification_passport_photos).getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_identification_button_with_backing)!!.performClick()
        await("selfie") { host.navController.currentDestination?.id == R.id.identificationSelfieFragment && shown()?.view != null }
        // The selfie step receives a photo the same way.
        photoTaken(shown()!!, "IdentificationSelfie.png")
        await("selfie photo") { list(R.id.rv_identification_selfie_photos).getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
        // The send button is a MaterialProgressButton; the click goes to its inner btnNext.
        shown()!!.requireView().findViewById<ru.selvotec.coreviews.view.MaterialProgressButton>(R.id.btn_identification_selfie_send)!!.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        // Sending leads to the passport check, which shows the data as the server read it.
        await("passport check") { host.navController.currentDestination?.id == R.id.passportDetailsFragment && shown()?.view != null }
    }

    /**
     * Reads a titled row as its title paired with its value.
     */
    private fun row(id: Int) = shown()!!.requireView().findViewById<android.view.ViewGroup>(id)!!.let {
        it.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString() to it.findViewById<android.widget.TextView>(R.id.tv_value)!!.text.toString()
    }

    /**
     * Read afresh on every access, so the await lambdas below see changes as they happen.
     */
    private val statusTitle get() = shown()?.view?.findViewById<android.widget.TextView>(R.id.tv_identification_status_title)?.text?.toString()

    /**
     * The status screen's action button, found in the screen shown at the time of the call.
     */
    private fun statusAction() = shown()!!.requireView().findViewById<ru.selvotec.coreviews.view.MaterialProgressButton>(R.id.btn_identification_status_action)!!

    @Test
    fun theSentDocumentsOpenThePassportCheckWhoseApprovalMakesTheUsersKey() {
        sendDocuments()
        val user = server.state.users.getValue("79123456801")
        // The request just sent is the last one in the user's list.
        val request = user.identificationRequests.last()
        // After sending, the request waits for the user's approval of the passport data.
        assertEquals("RU" to "contractor_approve", request.country to request.status)
        // The passport as the server read it; the rows that it did not read stay hidden.
        assertEquals("ФИО" to "Иванов Иван", row(R.id.ttv_passport_details_passport_owner))
        assertEquals("Страна" to "RU", row(R.id.ttv_passport_details_passport_country))
        // A row with no value from the server is GONE.
        assertEquals(android.view.View.GONE, shown()!!.requireView().findViewById<android.view.View>(R.id.ttv_passport_details_passport_number)!!.visibility)
        // The key count from before approval, so the check below does not depend on earlier tests.
        val keys = user.keys.size
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_passport_details_passport_right)!!.performClick()
        // Approval leads to the status screen with its success title.
        await("approved") { host.navController.currentDestination?.id == R.id.identificationStatusFragment && statusTitle == "Проверка пройдена" }
        // Confirmed on the server; the user's key is kept under the profile's id, its public part
        // uploaded for the request.
        assertEquals("approved", request.status)
        // Approval adds exactly one key to the user on the server.
        assertEquals(keys + 1, user.keys.size)
        val kept = java.io.File(host.requireContext().filesDir, "keys/public_${user.id}.key").readText()
        // The kept file's text equals the second half of the key pair most recently added on the
        // server.
        assertEquals(user.keys.last().second, kept)
        // The status action leads to the main screen.
        statusAction().findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        await("home") { host.navController.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun thePassportCheckRejectedLeadsToTheIdentificationAgainAndItsBackLeavesTheRequestWaiting() {
        // Sends the documents and stays on the passport check.
        sendDocuments()
        val request = server.state.users.getValue("79123456801").identificationRequests.last()
        // Back: the status of the request, which still waits.
        shown()!!.requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.tb_passport_details)!!.let { toolbar ->
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<android.widget.ImageButton>().single().performClick()
        }
        // The toolbar's navigation button leads back to the request's status.
        await("status") { host.navController.currentDestination?.id == R.id.identificationStatusFragment && shown()?.view != null }
        assertEquals("Данные на проверке", statusTitle)
        // Going back neither approves nor rejects; the request keeps its status.
        assertEquals("contractor_approve", request.status)
        // The check again from the signing's way (a link to the request): its passport read wrong.
        (host.requireActivity() as MainActivity).deepLinkNavigation.let { it as app.navigation.DeepLinkHandler }.apply {
            setPendingRequestKey("link")
            // A link to the waiting request opens its passport check again.
            handleDeepLink("selvotec://identification_status?request_id=${request.id}", app.function.NullaryFunction { throw AssertionError("no app") })
        }
        await("passport check") { host.navController.currentDestination?.id == R.id.passportDetailsFragment && shown()?.view != null }
        // Rejecting the data shows the failed status.
        shown()!!.requireView().findViewById<android.view.View>(R.id.btn_passport_details_passport_reject)!!.performClick()
        await("rejected") { host.navController.currentDestination?.id == R.id.identificationStatusFragment && statusTitle == "Проверка не пройдена" }
        // The action on the failed status restarts from the intro.
        statusAction().findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        await("intro") { host.navController.currentDestination?.id == R.id.identificationIntroFragment }
    }

    @Test
    fun aKeyThatCantBeKeptShowsTheErrorWhoseRetryStartsTheIdentificationAgain() {
        sendDocuments()
        // The device's key folder can't be written.
        val keys = java.io.File(host.requireContext().filesDir, "keys")
        // Deletes the existing folder and writes an empty file in its place, so nothing can be
        // created under that path.
        keys.deleteRecursively()
        keys.writeText("")
        // The folder's path is freed in finally whatever the assertions do.
        try {
            // Approval now needs to keep a key and cannot do so.
            shown()!!.requireView().findViewById<android.view.View>(R.id.btn_passport_details_passport_right)!!.performClick()
            await("error") { host.navController.currentDestination?.id == R.id.identificationStatusFragment && statusTitle == "Не удалось загрузить документы" }
            // The error's subtitle; its action is the retry.
            assertEquals("Не удалось создать ключ подписи. Пройдите проверку ещё раз",
                shown()!!.requireView().findViewById<android.widget.TextView>(R.id.tv_identification_status_subtitle)!!.text.toString())
            assertEquals("Повторить", statusAction().findViewById<android.widget.TextView>(R.id.btnNext)!!.text.toString())
            // Retry restarts from the intro.
            statusAction().findViewById<android.view.View>(R.id.btnNext)!!.performClick()
            await("intro") { host.navController.currentDestination?.id == R.id.identificationIntroFragment }
        } finally {
            // Deletes the file that stood in for the folder.
            keys.delete()
        }
    }
}

/** Gives the identification's [step] the photo screen's answer: a photo file of the cache. */
internal fun photoTaken(step: androidx.fragment.app.Fragment, name: String) {
    // Writes a one-byte file into the cache, so the URI points at a file that exists. The file is
    // not an image.
    val file = java.io.File(step.requireContext().cacheDir, name).apply { writeBytes(byteArrayOf(7)) }
    // The key has to match the one that step listens on: "requestKey:" followed by the class name
    // of the fragment passed in, so step must be the waiting screen itself.
    step.parentFragmentManager.setFragmentResult("requestKey:" + step.javaClass.name, android.os.Bundle().apply {
        putParcelable("PHOTO_RESULT_KEY", ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto(android.net.Uri.fromFile(file), ""))
    })
}
