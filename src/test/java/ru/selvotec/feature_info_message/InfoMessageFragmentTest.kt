package ru.selvotec.feature_info_message

import android.content.Intent
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import stubs.server.StubServer

/**
 * The info message as the running program opens it (the nav graph's info_graph with a requestKey):
 * its action button goes back and hands the caller wasAction = true under that key.
 */
@RunWith(RobolectricTestRunner::class)
class InfoMessageFragmentTest {
    private val server = StubServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stub.server.url")
    }

    @Test
    fun actionButtonGoesBackWithTheResult() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        ShadowLooper.idleMainLooper()
        var wasAction: Boolean? = null
        host.childFragmentManager.setFragmentResultListener("PAYMENT", activity) { _, result -> wasAction = result.getBoolean("wasAction") }
        val message = InfoMessageModel(null, R.attr.colorOnBackground9, StringResource.StringRes("Готово"), null, null, StringResource.StringRes("Понятно"), false)
        host.navController.navigate(R.id.info_graph, bundleOf("requestKey" to "PAYMENT", "infoMessage" to message))
        ShadowLooper.idleMainLooper()
        val button = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Button>(R.id.btnInfoMessageAction)!!
        assertEquals("Понятно", button.text.toString())

        button.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (wasAction == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, wasAction)
        assertNotEquals(R.id.info_graph, host.navController.currentDestination?.parent?.id)
    }
}
