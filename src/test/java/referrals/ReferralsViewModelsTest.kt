/*
 * Runs the referral view models on the app's own Hilt component against one StubServer shared by
 * the whole class. repository() signs a phone in and returns the app's ReferralsRepository with
 * the server's record of that user, and invitee() adds referred users with a chosen number of
 * payouts. View model results are read by polling: awaitState waits for a state that passes a
 * check and effect() for the next side effect, and both idle the main looper so that posted work
 * runs. Server settings that a test changes are set back, because later tests use the same server.
 */
package referrals

import app.auth.SignedIn
import app.di2.AppComponent
import app.identity2.ApiGateway
import app.orbit.result.ReferralsTermsState
import app.orbit.result.ReferralsTermsViewModel
import work.upstarts.editorjskit.models.EJParagraphBlock
import app.referrals.ReferralsViewModel
import app.referrals.lines.ReferralsLinesEffect
import app.referrals.list.ReferralsModel
import app.sideeffects.ShareText
import app.sideeffects.ShowContacts
import app.sideeffects.ShowLines
import app.sideeffects.ShowList
import errors.SomeErrorOccurred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import loading.LoadingItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import referrallines.ReferralsLineItem
import referrallines.ReferralsLinesVm
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import stubs.server.StubServer
import stubs.server.User

/**
 * The referral screens' view models on the app's referrals API and the server stand-in: the start
 * screen routes by the programme's type and shares the link, the lines show what each line
 * brought, and a line's invitees come a page at a time and by the filter's status.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralsViewModelsTest {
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

    private fun repository(phone: String): Pair<ReferralsRepository, User> {
        SignedIn(server, phone)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        // Matches the user on the last 10 digits, so the stored phone may carry the leading
        // country digit or not; 79220000001 is matched on 9220000001.
        return ReferralsRepository.of(component) to server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
    }

    /** A user whom [inviter] invited and who has been paid [payouts] times (a new user is paid once). */
    private fun invitee(inviter: User, phone: String, payouts: Int): User {
        val user = server.state.newUser(phone).also { server.state.users[phone] = it }
        user.invitedBy = inviter.id
        // Records payouts - 1 extra payouts because a new user already has one; payouts 3 adds two
        // records of one unit each on the first balance.
        repeat(payouts - 1) { server.state.record(user, "payout", "Выплата", java.math.BigDecimal.ONE, null, user.balances[0]) }
        return user
    }

    /**
     * Polls for up to 30 seconds, every 20 ms, and returns the first state for which done holds;
     * otherwise it fails with the last state in the message.
     */
    private fun <S : Any> awaitState(host: ContainerHost<S, *>, done: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            host.container.stateFlow.value.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("state not reached: " + host.container.stateFlow.value)
    }

    private fun effect(host: ContainerHost<*, *>): Any? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Waits 20 ms per round for the next side effect, for up to 5 seconds in all; null
            // means that none came.
            runBlocking { withTimeoutOrNull(20) { host.container.sideEffectFlow.first() } }?.let { return it }
        }
        return null
    }

    @Test
    fun theStartScreenRoutesByTheProgrammeAndSharesTheLinkOrTheContacts() {
        val (repository, user) = repository("79220000001")
        val start = ReferralsCommonViewModel(repository)
        // With the server's default programme, the start screen routes to the lines.
        assertEquals(ShowLines, effect(start))
        assertTrue(awaitState(start) { it.isShareEnabled }.isShareEnabled)
        start.doAction(ReferralsCommonsAction.ShowShareInviteDialog)
        // The shared link is the server's base URL, then r/, then the inviter's id.
        assertEquals("${server.state.baseUrl}r/${user.id}", (effect(start) as ShareText).text)

        // A single-line programme without a link opens the invitees and invites from the contacts;
        // a programme of a type that the app doesn't know is not open yet.
        val state = server.state
        try {
            // Type 1 without a share link: the screen opens the invitee list, and sharing goes to
            // the contacts instead.
            state.referralSystemType = 1
            state.referralShareLink = false
            val single = ReferralsCommonViewModel(repository("79220000001").first)
            assertEquals(ShowList, effect(single))
            single.doAction(ReferralsCommonsAction.ShowShareInviteDialog)
            assertEquals(ShowContacts, effect(single))

            // The unknown type 7 puts the screen in development with sharing off.
            state.referralSystemType = 7
            assertFalse(awaitState(ReferralsCommonViewModel(repository("79220000001").first)) { it.isInDevelopment }.isShareEnabled)
        } finally {
            // Sets back type 2 with a share link for the other tests on this server.
            state.referralSystemType = 2
            state.referralShareLink = true
        }
    }

    @Test
    fun theLinesShowWhatEachBroughtAndALineOpensItsInvitees() {
        val (repository, user) = repository("79220000002")
        // A direct invitee paid three times, who invites one user paid once, so there is one user
        // on each of two lines.
        val direct = invitee(user, "79220000003", 3)
        invitee(direct, "79220000004", 1)
        val lines = ReferralsLinesVm(repository, RuntimeEnvironment.getApplication().resources)
        val items = awaitState(lines) { it.items.size == 2 }.items.map { it as ReferralsLineItem }
        assertEquals(listOf("Линия 1", "Линия 2"), items.map { it.title })
        // The sums in these tests fit 500 RUB per invitee with three payouts: one such invitee
        // gives +500 here, five give 2500 below, and an invitee paid once gives 0.
        assertEquals("+500 RUB", items[0].amount)
        // The line-2 invitee, paid once, has not done the task yet.
        assertTrue(items[0].isPositive)
        assertEquals("0 RUB", items[1].amount)
        lines.onLineClick(items[1])
        // Clicking the second line emits an effect that carries its number, 2.
        assertEquals(2, (effect(lines) as ReferralsLinesEffect).value)
    }

    @Test
    fun aLinesInviteesComeAPageAtATimeAndByTheChosenStatus() {
        val (repository, user) = repository("79220000010")
        // 25 invitees with phones 79221000000 to 79221000024; the first five are paid three times,
        // the other 20 once.
        for (i in 0 until 25) invitee(user, "7922100%04d".format(i), if (i < 5) 3 else 1)
        val list = ReferralsViewModel(repository, RuntimeEnvironment.getApplication().resources, 1)
        val first = awaitState(list) { it.items.any { item -> item is ReferralsItem.Invitee } }
        // The first page holds 20 invitees followed by a LoadingItem, which marks that more
        // remain.
        assertEquals(20, first.items.count { it is ReferralsItem.Invitee })
        assertEquals(LoadingItem, first.items.last())
        assertEquals(ReferralsItem.Earnings("2500 RUB"), first.items.first { it is ReferralsItem.Earnings })

        // The next page brings the last five; once all 25 are in, the LoadingItem is gone.
        list.loadMore()
        val all = awaitState(list) { it.items.count { item -> item is ReferralsItem.Invitee } == 25 }
        assertFalse(all.items.contains(LoadingItem))

        // Selects the COMPLETE status through the result Bundle key that the view model reads.
        list.setSelectedFilterParam(android.os.Bundle().apply {
            putParcelable("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY", InviteeStatus.COMPLETE)
        })
        val complete = awaitState(list) { it.items.contains(ReferralsItem.Filter(InviteeStatus.COMPLETE)) }
        // Only the five invitees paid three times are COMPLETE.
        assertEquals(5, complete.items.count { it is ReferralsItem.Invitee })
        assertTrue(complete.items.filterIsInstance<ReferralsItem.Invitee>().all { it.status == InviteeStatus.COMPLETE })
    }

    @Test
    fun theTermsAreTheProgrammesDescription() {
        val terms = ReferralsTermsViewModel(ApiGateway(repository("79220000020").first))
        val state = awaitState(terms) { (it as ReferralsTermsState).terms.isNotEmpty() } as ReferralsTermsState
        // The terms are a single paragraph block whose text names the server's number of payouts
        // needed to complete.
        assertTrue((state.terms.single() as EJParagraphBlock).data.text.contains("${server.state.referralPayoutsToComplete} выплаты"))
    }

    @Test
    fun aLineTheProgrammeDoesNotHaveIsRefusedAndTheScreenIsTold() {
        val list = ReferralsViewModel(repository("79220000030").first, RuntimeEnvironment.getApplication().resources, 9)
        val shown = mutableListOf<Any?>()
        // Collects the event channel without blocking the test thread, so that awaitState can
        // watch shown fill up.
        CoroutineScope(Dispatchers.Unconfined).launch { list.channel.collect { shown += it } }
        awaitState(list) { shown.isNotEmpty() }
        assertTrue(list.container.stateFlow.value.items.none { it is ReferralsItem.Invitee })
        // No invitees are shown, and the first event is a SomeErrorOccurred with the title
        // asserted here.
        assertEquals("Нет такой линии", (shown.first() as SomeErrorOccurred).errorEvent.title)
    }
}
