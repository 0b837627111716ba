/*
 * Installs two of three listed bank packages in Robolectric's package manager, then runs
 * InstalledBanksLoader as a suspend block on the test thread. It returns one BankInfo per
 * installed bank, in the list's order. Each carries the label from the package manager and the
 * deep and web links from the list.
 */
package bankapp

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import device.PackageManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstalledBanksLoaderTest {

    @Test
    fun onlyInstalledBanksAreKeptInOrderWithTheirLabels() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        for ((name, label) in listOf("bank.one" to "Первый банк", "bank.three" to "Третий банк")) {
            shadowOf(packageManager).installPackage(PackageInfo().apply {
                packageName = name
                // nonLocalizedLabel gives the label as plain text, with no string resource to look
                // up.
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
            shadowOf(packageManager).setApplicationIcon(name, ColorDrawable(Color.BLUE))
        }
        // bank.two is listed but not installed, and bank.three comes first with no web link.
        val banks = listOf(
            BankLaunchInfo("bank.three", "three://pay", null),
            BankLaunchInfo("bank.two", "two://pay", "https://two.example/pay"),
            BankLaunchInfo("bank.one", "one://pay", "https://one.example/pay"),
        )
        @Suppress("UNCHECKED_CAST")
        val load = InstalledBanksLoader(banks, PackageManagerHolder(packageManager), null) as suspend CoroutineScope.() -> List<BankInfo>

        // Unconfined starts the block on the calling thread.
        val installed = runBlocking { withContext(Dispatchers.Unconfined, load) }

        assertEquals(listOf("bank.three", "bank.one"), installed.map { it.packageName })
        assertEquals(listOf("Третий банк", "Первый банк"), installed.map { it.appLabel })
        assertEquals(listOf("three://pay", "one://pay"), installed.map { it.deeplink })
        assertEquals("https://one.example/pay", installed[1].weblink)
    }
}
