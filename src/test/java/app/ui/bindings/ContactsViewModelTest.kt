/*
 * Seeds one contact for the signed-in user's company and waits for ContactsViewModel to load it.
 * The test then stops the server: the existing view model's reload must keep the loaded items,
 * while a view model created after the stop must end in ERROR. The await helper polls the state
 * for up to 30 seconds while idling the main looper.
 */
package app.ui.bindings

import app.auth.SignedIn
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.navigation.DeepLinkHandler
import connectivity.ConnectivityInfo
import contacts2.ContactItem
import contacts2.ContactsNameItem
import network.ApiErrorMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_contacts.data.ContactsRepository
import ru.selvotec.feature_contacts.data.api.ContactsApi
import stubs.server.StubServer

/** The contacts' load: the company's name and contacts; a failed reload keeps them, a failed first load is an error. */
@RunWith(RobolectricTestRunner::class)
class ContactsViewModelTest {
    /**
     * JUnit creates a new instance per test, so each test starts its own server.
     */
    private val server = StubServer.start()

    @After
    fun stop() {
        // The test stops the server itself, so teardown swallows any exception from stopping it a
        // second time.
        runCatching { server.stop() }
    }

    private fun viewModel(signedIn: SignedIn): ContactsViewModel {
        val repository = ContactsRepository(signedIn.retrofit().create(ContactsApi::class.java))
        repository.errorHandler = MessageHandler().apply {
            primary = ApiErrorMapper(); secondary = ConnectivityInfo(RuntimeEnvironment.getApplication()); tertiary = signedIn.moshi
        }
        return ContactsViewModel(ApiGateway(repository), DeepLinkHandler())
    }

    private fun await(viewModel: ContactsViewModel, done: (ContactsState) -> Boolean): ContactsState {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            (viewModel.container.stateFlow.value as ContactsState).takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached: ${viewModel.container.stateFlow.value}")
    }

    @Test
    fun aFailedReloadKeepsTheContactsAndAFailedFirstLoadIsAnError() {
        val signedIn = SignedIn(server)
        val company = server.state.companies.first { it.id == server.state.users.getValue("79123456789").companyIds.first() }
        // The user's first company gets exactly one contact, a label with a tel link.
        server.state.companyContacts[company.id] = mutableListOf("Позвонить" to "tel:+78001002030")
        val loaded = viewModel(signedIn)
        val first = await(loaded) { it.loadingState == LoadingState.LOADED }
        // The first item is the company name, and the second item is the seeded contact.
        assertEquals(listOf(ContactsNameItem(company.name)), first.items.take(1))
        assertEquals("tel:+78001002030", (first.items[1] as ContactItem).link)

        // With the server down, every request from here on fails.
        server.stop()
        // Because this view model is created after the stop, its very first load fails.
        val notLoaded = viewModel(signedIn)
        loaded.onRestore()
        // Requiring a state object different from first stops the old state from matching; its
        // items must still equal the first load's items.
        assertEquals(first.items, await(loaded) { it.loadingState == LoadingState.LOADED && it !== first }.items)
        assertEquals(LoadingState.ERROR, await(notLoaded) { it.loadingState == LoadingState.ERROR }.loadingState)
    }
}
