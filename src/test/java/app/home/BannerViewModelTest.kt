/*
 * Signs in with a given phone on a StubServer and sets the first company as the chosen one. It
 * then builds BannerViewModel from the application's AppComponent with two home module handlers, a
 * deep-link router and the profile repository. The state is polled for up to thirty seconds until
 * loading reports LOADED. The test then checks the leading refresh message, the balance items in
 * the user's order, and the company title with its changeable flag. Handling the first balance
 * item must emit NavigatedToBalanceDetails for that balance.
 */
package app.home

import app.auth.SignedIn
import app.di2.AppComponent
import app.home.modules2.HomeModuleHandler
import app.navigation.DeepLinkNavigator
import deeplink.DeeplinkRouter
import items.BalanceItem
import items.BalancesRefreshMessageItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.model.LoadingState
import stubs.server.StubServer

/**
 * The taxi home's view model on the app component's sources and the server stand-in: the user's
 * balances become the home's items, the toolbar shows the company, and a balance opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class BannerViewModelTest {
    // Started before the application, whose component builds the company source's client at start.
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun theHomeShowsTheUsersBalancesAndCompanyAndABalanceOpensItsDetails() {
        val phone = "79123456780"
        // The same phone is used below to find the signed-in user in the server state.
        SignedIn(server, phone)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val companies = component.createProfileRepository()
        // The company that the user chose at sign-in.
        companies.store.companyPrefs.setCompanyId(server.state.companies.first().id)
        // Each provider's value is cast to HomeModuleHandler, so a value of another type fails
        // here with ClassCastException.
        val viewModel = BannerViewModel(
            AppComponent.provideDocumentsRepository(component),
            listOf(component.fileStoreProvider.get() as HomeModuleHandler, component.cacheStoreProvider.get() as HomeModuleHandler),
            DeeplinkRouter(component.deepLinkNavigatorProvider.get() as DeepLinkNavigator),
            companies,
        )

        val state = viewModel.container.stateFlow
        val end = System.currentTimeMillis() + 30_000
        // Each round runs the main looper's pending tasks and sleeps 20 ms. The loop ends on
        // LOADED or after 30 000 ms, and a timeout shows up in the assertions below rather than
        // here.
        while ((state.value as HomeState).loadingState != LoadingState.LOADED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val home = state.value as HomeState
        // The refresh message item is expected first, ahead of the balances.
        assertEquals(BalancesRefreshMessageItem.INSTANCE, home.items[0])
        val balances = home.items.filterIsInstance<BalanceItem>()
        // The match is on the last ten digits, so for 79123456780 any stored phone ending in
        // 9123456780 is found.
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        // The lists are compared in order, so the balance items must keep the server's order of
        // balances.
        assertEquals(user.balances.map { it.id }, balances.map { it.itemId })
        assertEquals(server.state.companies.first().name, home.companyInfo.title)
        assertTrue(home.companyInfo.canChange)

        viewModel.handle(balances[0])
        // withTimeoutOrNull gives null if nothing is emitted within 1 000 ms, and the cast below
        // then fails.
        val effect = runBlocking { withTimeoutOrNull(1_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(balances[0].itemId, (effect as NavigatedToBalanceDetails).balance.id)
    }
}
