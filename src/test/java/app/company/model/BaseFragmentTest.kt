/*
 * Checks that BaseFragment shows an error sent by its view model as a dialog. A minimal Screen
 * with an empty ChannelViewModel is added to a Robolectric activity, and CircuitBreakerError is
 * sent to it. The latest dialog's message must then be the circuit breaker text.
 */
package app.company.model

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import errors.CircuitBreakerError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.R

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class Screen : BaseFragment(R.layout.fragment_splash) {
        private val model = object : ChannelViewModel() {}

        override fun getViewModel(): ChannelViewModel = model
    }

    @Test
    fun anErrorThatTheViewModelSendsIsShownOnItsScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, which creates the activity, because AppCompat views need
        // it at that point.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val screen = Screen()
        // commitNow attaches the fragment at once, so its view exists before the event is sent.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.getViewModel().sendEvent(CircuitBreakerError)
        // Runs the queued main-thread work that turns the event into a dialog.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.circuit_breaker_error_message),
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString(),
        )
    }
}
