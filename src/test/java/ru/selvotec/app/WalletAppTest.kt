/*
 * Starts the application that @Config names, WalletApp itself rather than the Test-prefixed
 * subclass Robolectric would otherwise pick. It then checks three effects of the start: the
 * companies manager injected from the component, one notification channel for each
 * NotificationChannel entry, and the first-launch flag cleared.
 */
package ru.selvotec.app

import android.app.NotificationManager
import android.content.Context
import app.companies.CompaniesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPrefs
import ru.selvotec.core_notification.NotificationChannel

@RunWith(RobolectricTestRunner::class)
@Config(application = WalletApp::class)
class WalletAppTest {

    @Test
    fun theStartInjectsTheAppFromItsComponentRegistersItsChannelsAndEndsTheFirstLaunch() {
        val app = RuntimeEnvironment.getApplication() as WalletApp
        // The component gave the application its companies manager; no company is chosen yet.
        assertNull((app.companiesInteractor as CompaniesManager).getCompanyId())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are keyed by their id string so each enum entry can be looked up. getValue
        // fails the test if that entry's channel was never registered.
        val channels = manager.notificationChannels.associateBy { it.id }
        for (channel in NotificationChannel.values()) {
            // Each channel's visible name must be the entry's title string, resolved through the
            // app's resources.
            assertEquals(app.getString(channel.title), channels.getValue(app.getString(channel.id)).name)
        }
        assertFalse(AppPrefs(app).isFirstLaunch)
    }
}
