/*
 * Adds a DummyFragment to a bare FragmentActivity with commitNow. It checks that the fragment
 * reaches the resumed state while never creating a view, so it can occupy a container without
 * drawing anything.
 */
package ru.selvotec.core.fragment

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DummyFragmentTest {
    @Test
    fun addsWithoutAView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DummyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.isResumed)
        assertNull(fragment.view)
    }
}
