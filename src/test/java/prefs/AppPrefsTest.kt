package prefs

import android.app.Activity
import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's preferences: their defaults, and what the app saved, read back after the activity restarts. */
// A plain application: the app's own (WalletApp) clears the first-launch flag as it starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPrefsTest {
    @Test
    fun savedValuesOutliveARestartOfTheActivity() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val prefs = AppPrefs(controller.get())
        assertTrue(prefs.isFirstLaunch())
        assertEquals("default", prefs.getTheme())
        assertEquals(0L, prefs.getCompanyId())

        prefs.setFirstLaunch(false)
        // A value that another writer left in the same file under the property's name.
        controller.get().getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putLong("companyId", 42L).apply()
        controller.recreate()

        val again = AppPrefs(controller.get())
        assertFalse(again.isFirstLaunch())
        assertEquals(42L, again.getCompanyId())
        assertFalse(controller.get().getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("isFirstLaunch", true))
    }
}
