/*
 * Drives the statement screens' view models against a StubServer started once for the class:
 * approval lists, rejection, statements to sign, attachment opening and workplaces. Each test
 * instance clears the server's statements, signs in, and makes its own statements with
 * statement(). The view models use the app's generated component and a statements gateway built
 * from it. await polls their state, while effectsOf and awaitEffect gather their side effects,
 * both idling the Robolectric main looper so queued work runs.
 */
package app.statements

import ru.selvotec.app.WalletApp
import app.auth.SignedIn
import app.di2.AppComponent
import app.identity2.ApiGateway
import app.identity2.statementsGateway
import app.profile.data.RepositoryProfileProvider
import app.signable.SignableStatementsViewModel
import app.statements.rejection.StatementRejectionEffect
import app.statements.signable.SignableStatementsEffect
import app.statements.workplaces.WorkplacesEffect
import cydabex.viewmodel.ApprovableStatementsState
import cydabex.viewmodel.ApprovableStatementsViewModel
import errors.SomeErrorOccurred
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import profile.ProfileRepositoryApi
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import ru.selvotec.feature_statements_impl.workplaces.data.WorkplacesRepository
import stubs.server.Approval
import stubs.server.Attachment
import stubs.server.Statement
import stubs.server.StubServer
import viewmodel.WorkplacesState
import viewmodel.WorkplacesViewModel

/** The statements to approve and to sign, their rejection, attachments and workplaces, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatementsToApproveAndSignTest {
    /**
     * Kotlin runs initializers in textual order, so this block clears and signs in before user and
     * gateway below are set.
     */
    init {
        // Each test's statements are its own.
        server.state.statements.clear()
        SignedIn(server)
    }
    private val user = server.state.user("79123456789")!!
    private val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
    private val gateway: ApiGateway =
        statementsGateway(RuntimeEnvironment.getApplication(), AppComponent.provideStatementApi(component), component.createJsonStorage())

    companion object {
        lateinit var server: StubServer

        /** Started before the app, whose wiring reads the server's address once. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** A statement of the user on the company's first form, with the user as its one approver. */
    private fun statement(status: String): Statement {
        // first throws if no template belongs to one of the user's companies.
        val template = server.state.statementTemplates.first { it.group.companyId in user.companyIds }
        return Statement(server.state.nextId().toString(), template, user, null, emptyMap(), ZonedDateTime.now().withNano(0)).also {
            it.status = status
            it.approvals += Approval(server.state.nextId().toString(), "Руководитель", user.id)
            // Adding the statement to the server's state is what makes the server's lists return
            // it.
            server.state.statements += it
        }
    }

    /**
     * Returns the first state that satisfies done, polling every 20 ms with the main looper idled.
     * After 30 s it throws an AssertionError that shows the last state.
     */
    private fun <S : Any> await(host: ContainerHost<S, *>, done: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            host.container.stateFlow.value.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("state not reached: " + host.container.stateFlow.value)
    }

    /**
     * The collector starts at once on Dispatchers.Main and is never cancelled. The list fills only
     * while the main looper is idled.
     */
    private fun effectsOf(host: ContainerHost<*, *>): MutableList<Any?> = mutableListOf<Any?>().also { effects ->
        CoroutineScope(Dispatchers.Main).launch { host.container.sideEffectFlow.collect { effects.add(it) } }
    }

    /**
     * Returns as soon as the list holds anything. single then fails if nothing arrived within 30 s
     * or if more than one effect had arrived by then.
     */
    private fun awaitEffect(effects: List<Any?>): Any? {
        val end = System.currentTimeMillis() + 30_000
        while (effects.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return effects.single()
    }

    @Test
    fun aRejectedApprovalChangesTheNextApprovingList() {
        val pending = statement("approving")
        val lists = ApprovableStatementsViewModel(gateway, RepositoryProfileProvider(component.identificationApiProvider.get() as ProfileRepositoryApi))
        // Waits until both the approved and the approving lists are loaded.
        val loaded = await(lists) { it.approvedStatements.isNotEmpty() && it.approvingStatements.isNotEmpty() }
        assertEquals(StatementStatusModel.STATUS_APPROVING, (loaded.approvingStatements.single() as StatementModel).status)

        val rejection = StatementRejectionViewModel(pending.id, pending.approvals.single().id, gateway)
        val effects = effectsOf(rejection)
        // A reason of blanks sends nothing.
        rejection.onReasonChanged("   ")
        rejection.onRejectClick()
        // A blank reason is kept as typed, yet canReject stays false, so the click sends nothing.
        await(rejection) { it.reason == "   " && !it.canReject }
        rejection.onReasonChanged("Нет замены")
        rejection.onRejectClick()
        assertEquals(StatementRejectionEffect.INSTANCE, awaitEffect(effects))
        assertEquals("rejected", pending.approvals.single().status)
        assertEquals("Нет замены", pending.rejectorComment)

        // The server refuses to reject it again: the form may be sent anew and the screen stays.
        val again = StatementRejectionViewModel(pending.id, pending.approvals.single().id, gateway)
        val refused = effectsOf(again)
        val errors = mutableListOf<Any?>()
        // The refusal arrives on the view model's channel, not on sideEffectFlow, so a separate
        // collector gathers it.
        CoroutineScope(Dispatchers.Main).launch { again.channel.collect { errors.add(it) } }
        again.onReasonChanged("Ещё раз")
        again.onRejectClick()
        assertTrue(awaitEffect(errors) is SomeErrorOccurred)
        // After the refusal the form can be sent again, is not loading, and no rejection effect
        // was emitted.
        assertTrue(again.container.stateFlow.value.let { it.canReject && !it.isLoading } && refused.isEmpty())

        lists.refresh()
        // Only a finished refresh whose single approving statement shows the rejected status ends
        // the wait.
        await(lists) { state: ApprovableStatementsState ->
            !state.isRefreshing && (state.approvingStatements.single() as StatementModel).status == StatementStatusModel.STATUS_REJECTED
        }
    }

    @Test
    fun onlyTheUsersStatementsWaitingForSignatureAreToSign() {
        val toSign = statement("signing")
        statement("approving")
        statement("signed")
        val viewModel = SignableStatementsViewModel(gateway)
        viewModel.refresh()
        // A non-null lastPage together with isLoading false marks a finished load.
        val loaded = await(viewModel) { it.lastPage != null && !it.isLoading }
        // Of the three statements, only the one in "signing" is listed.
        assertEquals(listOf(toSign.id), loaded.statements.map { it.id })

        val effects = effectsOf(viewModel)
        viewModel.onStatementClick(loaded.statements.single())
        assertEquals(toSign.id, (awaitEffect(effects) as SignableStatementsEffect).statement.id)
    }

    @Test
    fun anAttachmentOpensAsTheDownloadedFile() {
        val withFile = statement("approving")
        val bytes = "заявление".toByteArray()
        withFile.attachments += Attachment(server.state.nextId().toString(), "scan.pdf", "application/pdf", bytes)
        val signable = SignableStatementsViewModel(gateway)
        // The status changes after the view model is built but before refresh, which reads the
        // server's list.
        withFile.status = "signing"
        signable.refresh()
        val model = await(signable) { it.lastPage != null && !it.isLoading }.statements.single()

        val viewModel = StatementViewModel(model, gateway)
        val effects = effectsOf(viewModel)
        viewModel.openAttachment(model.attachments.single())
        val file = (awaitEffect(effects) as NavigatedToAttachment).file
        assertArrayEquals(bytes, file.readBytes())
        // Downloading must be finished once the file effect has been emitted.
        assertTrue(!(viewModel.container.stateFlow.value as StatementAttachmentsState).isDownloading)
    }

    @Test
    fun theCompanysWorkplaceIsChosenAndAnUnknownOneIsNot() {
        val company = user.companyIds.first()
        // The Agent's id is the company id as a string, which the loaded workplace's agent must
        // match.
        val viewModel = WorkplacesViewModel(Agent(company.toString(), ""), null, WorkplacesRepository.create(component))
        val loaded = await(viewModel) { it.workplaces.isNotEmpty() }
        val workplace = loaded.workplaces.single()
        assertEquals(company.toString(), workplace.agent.id)

        val effects = effectsOf(viewModel)
        // The unknown id comes first and must emit nothing; otherwise awaitEffect's single check
        // or the workplace comparison fails.
        viewModel.select("unknown")
        viewModel.select(workplace.id)
        assertEquals(workplace, (awaitEffect(effects) as WorkplacesEffect).workplace)
        // The single item must be picked, and pickedId must be the chosen workplace's id.
        assertTrue(await(viewModel) { state: WorkplacesState -> state.items.single().isPicked }.pickedId == workplace.id)
    }
}
