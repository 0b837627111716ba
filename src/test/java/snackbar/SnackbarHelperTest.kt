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

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    private val decor get() = activity.window.decorView

    @Test
    fun aMessageOnTopIsASnackbarAndOtherwiseACookieThatGoesAfterFourSeconds() {
        SnackbarHelper.INSTANCE.showMessage(activity, "Saved", true, -1)
        ShadowLooper.idleMainLooper()
        assertNotNull(decor.findText("Saved"))

        SnackbarHelper.showDefaultMessage(activity, "No connection")
        assertNotNull(decor.findText("No connection"))
        ShadowLooper.idleMainLooper(3900, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNotNull(decor.findText("No connection"))
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(decor.findText("No connection"))
    }

    @Test
    fun theCustomCookieCarriesAnActionThatRunsOnClick() {
        var clicks = 0
        SnackbarHelper.showMessage(activity, "Invite not accepted", "Change", null, false, NullaryFunction { clicks++ }, 0)
        assertNotNull(decor.findText("Invite not accepted"))
        decor.findText("Change")!!.performClick()
        assertEquals(1, clicks)
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.btnCookieAction)!!.visibility)
    }
}
