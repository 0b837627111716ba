/*
 * Runs one-time, process-wide setup when the application starts, in a fixed order after the
 * platform's own onCreate. It prepares the app and security provider, attaches a log router to the
 * shared logger, and applies the saved theme before analytics starts. It then starts a background
 * worker, tags crash reports with the device ABI, and publishes the currency preferences through
 * SettingsHolder for other code to read.
 */
package app.di2

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.dispatch5.PriorityTask
import app.logging.AppLogger
import app.reporting.Reporter
import app.settings.SettingsHolder
import app.startup.AppInitializer
import app.timer.LogRouter
import app.workers.WorkerThread
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import currency.CurrencyPreferences
import java.security.Security
import prefs.AppPrefs

abstract class AppBase : Application() {

    override fun onCreate() {
        super.onCreate()

        AppInitializer.init(this)
        Security.addProvider(org.spongycastle.jce.provider.BouncyCastleProvider())

        // Plant the application's log tree
        val root = AppLogger.root
        val tree = LogRouter(0)
        // The identity check can only fail if the router were the root logger itself, which a
        // freshly built LogRouter never is.
        require(tree !== root) { "Cannot plant Timber into itself." }
        val trees = AppLogger.trees
        // The list and its cached array snapshot are updated together under the list's lock, so
        // readers of treeArray see a copy that matches the list.
        synchronized(trees) {
            trees.add(tree)
            AppLogger.treeArray = trees.toTypedArray()
        }

        // Any failure reading the theme or setting the mode is logged, and startup goes on.
        try {
            AppPrefs(this).theme.also {
                // "light" maps to MODE_NIGHT_NO and "dark" to MODE_NIGHT_YES; any other value
                // follows the system on Android 10 and later, and the battery saver before that.
                AppCompatDelegate.setDefaultNightMode(
                    when (it) {
                        "light" -> AppCompatDelegate.MODE_NIGHT_NO
                        "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                    }
                )
            }
        }
        catch (e: Throwable) {
            AppLogger.root.logThrowable(e)
        }

        YandexMetrica.activate(
            this,
            YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withLogs()
                .build()
        )
        YandexMetrica.enableActivityAutoTracking(this)

        WorkerThread().apply {
            task = PriorityTask(17)
            start()
        }
        Reporter.get().also {
            // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
            it.backend.set("abi", Build.SUPPORTED_ABIS[0])
        }
        CurrencyPreferences(this).also {
            SettingsHolder.currencyPrefs = it
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
