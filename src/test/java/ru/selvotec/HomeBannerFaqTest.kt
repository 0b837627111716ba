/*
 * Opens the signed-in app's home, FAQ sheet and news screens under Robolectric against a
 * StubServer shared by the class, with one news item seeded before any test. The lazy host writes
 * session tokens, a PIN and the selected company for one phone, then launches the launcher
 * activity. Each test sets server state, navigates the activity's host, and finds views by their
 * visible text through views and shown. await pumps the main looper until a lookup returns
 * non-null or 30 seconds pass.
 */
package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.News
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * The work home's system banner opens its FAQ sheet, whose button opens the news list (MainActivity against the server stand-in, the
 * home opened as HubScreensOpenTest opens it).
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerFaqTest {
    /**
     * Each test's activity is built through this rule inside host.
     */
    @get:Rule
    val activities = StartedActivities()

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
            // This news item stays for every test; readAllMarksTheNewsRead adds a second one.
            server.state.news += News("n1", "Выплаты по новым правилам", "<p>С июня</p>", "2026-05-01T10:00:00+03:00")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // Removes the stub.server.url system property so it does not outlast this class's
            // server.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test that touches host launches its own
     * activity for the same user.
     */
    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        // All three tests use this phone, so the server's user, with its read news and viewed
        // banner, carries over between them.
        val user = server.state.users.getOrPut("79123456787") { server.state.newUser("79123456787") }
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        // The user's first company is stored as the selected one before launch.
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Each pass idles the looper, then checks, then sleeps 20 ms, returning the first non-null
     * result. On timeout the message names the current destination, showing where navigation
     * stopped.
     */
    private fun <T> await(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: $what; at ${host.navController.currentDestination}")
    }

    /**
     * Flattens a view tree depth-first, each parent before its children, so shown searches every
     * nested view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The first visible TextView whose text contains the given text, or null when none does.
     */
    private fun shown(view: View, text: String) =
        views(view).firstOrNull { it is TextView && it.isShown && it.text.toString().contains(text) } as TextView?

    @Test
    fun theBannerOpensItsFaqWhoseButtonOpensTheNews() {
        // The banner gets a title and a body; the FAQ's third part is the link that the sheet's
        // button opens, here the news list.
        server.state.systemBanner = "Обновите данные" to "Проверьте паспорт"
        server.state.systemBannerFaq = Triple("Зачем это нужно", "Без паспорта выплаты недоступны", "selvotec://news")
        // Pending main-looper work runs before the navigation.
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.homeFragment)
        // The home counts as shown once its fragment has the recycler view.
        val list = await("home") { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val banner = await("banner") { shown(list, "Обновите данные") }
        banner.performClick()
        // The sheet is the first DialogFragment among the host's children that has a view.
        val sheet = await("faq") { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        assertTrue(shown(sheet, "Без паспорта выплаты недоступны") != null)
        // Its button opens its link: the news list, with the server's news; a news opens its details.
        await("button") { shown(sheet, "Подробнее") }.performClick()
        // The destination must be the news one, so a fragment left over from the home does not
        // match.
        val news = await("news") { host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == R.id.newsFragment }?.view }
        (await("news row") { shown(news, "Выплаты по новым правилам") }.parent as View).performClick()
        await("news details") { host.navController.currentDestination?.takeIf { it.id == R.id.newsDetailsFragment } }
    }

    /** As shipped, the stand-in's system banner leads through its FAQ to the referral programme. */
    @Test
    fun theShippedBannerLeadsToTheReferralProgramme() {
        // A fresh StubState supplies the banner and FAQ as shipped, which are copied onto the
        // running server's state.
        val shipped = stubs.server.StubState()
        server.state.systemBanner = shipped.systemBanner
        server.state.systemBannerFaq = shipped.systemBannerFaq
        // Resets the user's viewed flag, which another test on this same user may have set.
        server.state.users.getOrPut("79123456787") { server.state.newUser("79123456787") }.systemBannerViewed = false
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.homeFragment)
        val list = await("home") { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // The shipped state must have a banner (!!); its first part is the title to find.
        await("banner") { shown(list, shipped.systemBanner!!.first) }.performClick()
        val sheet = await("faq") { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        await("button") { shown(sheet, "Подробнее") }.performClick()
        await("referrals") { host.navController.currentDestination?.takeIf { it.id == R.id.referralsLinesFragment } }
    }

    /** "Read all" marks every news read on the server and the list shows them read. */
    @Test
    fun readAllMarksTheNewsRead() {
        val user = server.state.users.getOrPut("79123456787") { server.state.newUser("79123456787") }
        // A second item, so there is more than one to mark.
        server.state.news += News("n2", "Новый график", "<p>С июля</p>", "2026-06-01T10:00:00+03:00")
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.newsFragment)
        val news = await("news") { host.childFragmentManager.primaryNavigationFragment?.view }
        await("news row") { shown(news, "Выплаты по новым правилам") }
        val toolbar = news.findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_news)!!
        // Runs the menu action directly rather than through a tap.
        toolbar.menu.performIdentifierAction(R.id.menu_news_read, 0)
        // Once none is unread, "read all" is disabled.
        await("read") { toolbar.menu.findItem(R.id.menu_news_read).takeUnless { it.isEnabled } }
        // Checked on the server: every news id, the seeded one and this test's, is in the user's
        // read set.
        assertTrue(server.state.news.all { it.id in user.readNews })
    }
}
