package ru.selvotec.features.selfemploymentconfirmation

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.hilt.HiltBaseFragment
import app.navigation.more.PageState
import app.navigation.more.PageViewModel
import credentials.CredentialsStore
import moreitems.MoreMenuItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_utils.resolve
import stubs.server.StubServer
import tokens.TokenStorage

/** The More tab's legal status row of a self-employed user opens the confirmation, whose check confirms the status. */
@RunWith(RobolectricTestRunner::class)
class SelfEmploymentConfirmationTest {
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

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !check()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theMoreRowOpensTheConfirmationAndItsCheckConfirmsTheStatus() {
        val user = server.state.users.getOrPut("79123456786") { server.state.newUser("79123456786") }
        user.taxPermissionGranted = true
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
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.moreFragment)

        val more = { host.childFragmentManager.primaryNavigationFragment as? HiltBaseFragment }
        val legalRow = {
            ((more()?.getViewModel() as? PageViewModel)?.navigator?.value as? PageState)?.items.orEmpty()
                .firstOrNull { it is MoreMenuItem && context.resolve(it.title) == server.state.legalForms[user.legalFormId] } as MoreMenuItem?
        }
        waitFor { legalRow() != null }
        assertTrue(legalRow()!!.showBadge)
        (more()!!.getViewModel() as PageViewModel).onItemClick(legalRow()!!)
        waitFor { host.navController.currentDestination?.id == R.id.talbeNexFragment }

        val action = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.btnNext) }
        waitFor { action()?.text?.toString() == "Не проверено" }
        action()!!.performClick()
        waitFor { action()?.text?.toString() == "Подтверждено" }
        assertEquals("Подтверждено", action()!!.text.toString())
        assertTrue(user.taxChecked)

        // Back on the More tab, refreshed, its row reads the confirmed status: no warning badge.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { host.navController.currentDestination?.id == R.id.moreFragment && legalRow() != null }
        (more()!!.getViewModel() as PageViewModel).reload()
        waitFor { legalRow()?.showBadge == false }
        assertEquals(false, legalRow()?.showBadge)
    }
}
