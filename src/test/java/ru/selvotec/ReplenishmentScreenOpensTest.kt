package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import stubs.server.StubServer
import tokens.TokenStorage

/**
 * The top-up screen opens from the running program for a balance: it shows where the money goes
 * (the terminal's note), the card as its source and the balance as its target.
 */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentScreenOpensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun theTopUpShowsItsSidesForTheBalance() {
        val user = server.state.users.getOrPut("79123456786") { server.state.newUser("79123456786") }
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val b = user.balances.first { it.deposit }
        val model = BalanceModel(b.id, b.title, b.description, b.value, "", null, true, true, true, null, null, null)

        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.replenishment_graph, bundleOf("targetBalance" to model))
        val end = System.currentTimeMillis() + 10_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < end && !(shown.any { "Банковская карта" in it } && shown.any { b.title in it })) {
            ShadowLooper.idleMainLooper()
            shown = host.childFragmentManager.primaryNavigationFragment?.view?.let(::texts).orEmpty()
            Thread.sleep(20)
        }
        assertTrue("card source and ${b.title} in $shown", shown.any { "Банковская карта" in it } && shown.any { b.title in it })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
