/*
 * Adds LoadingFragment to a bare FragmentActivity with commitNow. It checks that the fragment's
 * vg_progress view is VISIBLE straight afterwards, with no looper idling in between.
 */
package ru.selvotec.core.presentation.loading

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.R

@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {
    @Test
    fun showsTheProgressThatTheLayoutHides() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoadingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.vg_progress)!!.visibility)
    }
}
