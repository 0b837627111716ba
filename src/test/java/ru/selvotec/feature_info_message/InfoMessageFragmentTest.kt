/*
 * Launches MainActivity under Robolectric and registers a fragment result listener for the
 * "PAYMENT" key. It then navigates to info_graph with that key and an InfoMessageModel. The test
 * checks the button label and the icon's tint, then clicks the button and waits for the result.
 * Unlike the class-wide servers elsewhere, the StubServer here is a field, so each test method
 * gets its own server, which stop shuts down.
 */
package ru.selvotec.feature_info_message

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import stubs.server.StubServer
import ru.selvotec.StartedActivities
import org.junit.Rule

/**
 * The info message as the running program opens it (the nav graph's info_graph with a requestKey):
 * it shows the message's icon in its theme colour, and its action button goes back and hands the
 * caller wasAction = true under that key.
 */
@RunWith(RobolectricTestRunner::class)
class InfoMessageFragmentTest {
    @get:Rule
    val activities = StartedActivities()

    /**
     * Started when JUnit constructs the test instance, which it does once per test method.
     */
    private val server = StubServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stub.server.url")
    }

    @Test
    fun showsTheIconAndItsActionGoesBackWithTheResult() {
        val activity = activities.build(Intent(Intent.ACTION_MAIN)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Lets the start destination settle before the listener is registered and navigation
        // begins.
        ShadowLooper.idleMainLooper()
        var wasAction: Boolean? = null
        // The listener is registered on the NavHost's child fragment manager and tied to the
        // activity's lifecycle, so results arrive only while the activity is at least STARTED,
        // which setup ensures.
        host.childFragmentManager.setFragmentResultListener("PAYMENT", activity) { _, result -> wasAction = result.getBoolean("wasAction") }
        val message = InfoMessageModel(IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark), R.attr.colorOnBackground9, StringResource.StringRes("Готово"), null, null, StringResource.StringRes("Понятно"), false)
        host.navController.navigate(R.id.info_graph, bundleOf("requestKey" to "PAYMENT", "infoMessage" to message))
        ShadowLooper.idleMainLooper()
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val button = view.findViewById<Button>(R.id.btnInfoMessageAction)!!
        assertEquals("Понятно", button.text.toString())
        // The success icon, in the theme's success colour.
        val icon = view.findViewById<ImageView>(R.id.ivInfoMessageIcon)!!
        assertNotNull(icon.drawable)
        // Compares the tint's default colour as an ARGB int against the value the theme attribute
        // passed in the model must resolve to.
        assertEquals(0xFF2E7D32.toInt(), icon.imageTintList!!.defaultColor)

        button.performClick()
        // Waits up to 30 seconds for the listener to set wasAction, pumping the looper between 20
        // ms sleeps; on timeout it stays null and the next assertion fails.
        val end = System.currentTimeMillis() + 30_000
        while (wasAction == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, wasAction)
        // After going back, the current destination must no longer have info_graph as its parent;
        // a null destination passes too.
        assertNotEquals(R.id.info_graph, host.navController.currentDestination?.parent?.id)
    }
}
