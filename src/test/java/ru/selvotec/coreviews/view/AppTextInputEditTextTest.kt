/*
 * Builds AppTextInputEditText under a Material Components theme, after Kotpref has been
 * initialised with the application. It checks that setting "12abc" keeps only "12", so filtering
 * applies to text set in code as well as to typed text.
 */
package ru.selvotec.coreviews.view

import android.view.ContextThemeWrapper
import com.chibatching.kotpref.Kotpref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTextInputEditTextTest {

    @Test
    fun lettersPastedAfterDigitsAreDroppedAndTheDigitsKept() {
        Kotpref.init(RuntimeEnvironment.getApplication())
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val input = AppTextInputEditText(context, null)
        input.setText("12abc")
        // The letters after the digits are dropped, while the leading digits stay in place.
        assertEquals("12", input.text.toString())
    }
}
