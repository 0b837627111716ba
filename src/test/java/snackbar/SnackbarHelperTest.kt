/*
 * Exercises the ways SnackbarHelper shows a message in a plain Material-themed FragmentActivity,
 * finding the shown text anywhere under the window's decor view. Messages that aren't snackbars
 * are hosted in a SwipeDismissView, which cookie reaches by climbing up from the text. Timing is
 * driven by advancing the main looper's clock, not by waiting in real time.
 */
package snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.function.NullaryFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.R

@RunWith(RobolectricTestRunner::class)
class SnackbarHelperTest {

    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }.setup().get()

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null if
     * there is none.
     */
    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    private val decor get() = activity.window.decorView

    /**
     * Walks up the parent chain from the text to the first SwipeDismissView; it throws
     * NoSuchElementException if none encloses the text.
     */
    private fun View.cookie() = generateSequence(this) { it.parent as? View }.first { it is ui.stories.SwipeDismissView } as ui.stories.SwipeDismissView

    @Test
    fun aMessageOnTopIsASnackbarAndOtherwiseACookieThatGoesAfterFourSeconds() {
        SnackbarHelper.INSTANCE.showMessage(activity, "Saved", true, -1)
        ShadowLooper.idleMainLooper()
        assertNotNull(decor.findText("Saved"))

        SnackbarHelper.showDefaultMessage(activity, "No connection")
        assertNotNull(decor.findText("No connection"))
        // At 3.9 s the cookie is still visible; the 20 steps of 50 ms below bring the clock to 4.9
        // s, by which time it must be gone.
        ShadowLooper.idleMainLooper(3900, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, decor.findText("No connection")!!.cookie().visibility)
        // Then it fades out and leaves the window.
        repeat(20) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }
        assertNull(decor.findText("No connection"))
    }

    @Test
    fun aCookieThatAllowsItIsSwipedAwaySideways() {
        var dismissed = 0
        SnackbarHelper.showMessage(activity, "Swipe me", null, null, true, null, 44)
        ShadowLooper.idleMainLooper()
        val cookie = decor.findText("Swipe me")!!.cookie()
        cookie.listener = listeners.DismissListener { dismissed++ }
        // Drag distances are fractions of the measured width: a quarter of the width stays, a half
        // goes.
        val width = cookie.width.toFloat()
        // Sends events straight to the cookie's onTouch, with y fixed at 10 and all event times
        // zero.
        fun touch(action: Int, x: Float) = android.view.MotionEvent.obtain(0, 0, action, x, 10f, 0).also { cookie.onTouch(cookie, it) }
        touch(android.view.MotionEvent.ACTION_DOWN, 10f)
        // A short drag leaves it; past a third of its width it flies off.
        touch(android.view.MotionEvent.ACTION_MOVE, 10f + width / 4)
        ShadowLooper.idleMainLooper()
        assertNotNull(decor.findText("Swipe me"))
        // Moving to half the width dismisses it without any ACTION_UP, and the listener fires
        // exactly once.
        touch(android.view.MotionEvent.ACTION_MOVE, 10f + width / 2)
        repeat(10) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }
        assertNull(decor.findText("Swipe me"))
        assertEquals(1, dismissed)
    }

    @Test
    fun theCustomCookieCarriesAnActionThatRunsOnClick() {
        var clicks = 0
        SnackbarHelper.showMessage(activity, "Invite not accepted", "Change", null, false, NullaryFunction { clicks++ }, 0)
        assertNotNull(decor.findText("Invite not accepted"))
        decor.findText("Change")!!.performClick()
        assertEquals(1, clicks)
        // The action button is visible because an action label and callback were passed.
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.btnCookieAction)!!.visibility)
    }
}
