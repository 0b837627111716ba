/*
 * Builds StatementsViewModel from the application's generated AppComponent, signed in against a
 * StubServer the class shares. The test loads once to see an empty first page. It then creates a
 * statement from one of the user's company templates through the same repository, loads again, and
 * waits for the full new state. await polls the container's stateFlow while pumping the main
 * looper.
 */
package statements

import app.auth.SignedIn
import app.di2.AppComponent
import app.statements.data.StatementRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resources.ResourceManager
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import stubs.server.StubServer

/** The statements list's view model over the server stand-in: the user's statements, a new one among them. */
@RunWith(RobolectricTestRunner::class)
class StatementsViewModelTest {

    @Test
    fun listsTheUsersStatementsAndANewOneWhenTheScreenShowsAgain() {
        // Signs in against the server; the user looked up next must exist there.
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        val template = server.state.statementTemplates.first { it.group.companyId in user.companyIds }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val repository = StatementRepositoryImpl(AppComponent.provideStatementApi(component))
        repository.errorHandler = component.createJsonStorage()
        val viewModel = StatementsViewModel(repository, ResourceManager(RuntimeEnvironment.getApplication()), component.createProfileRepository())

        viewModel.loadStatements()
        // page 1 marks the first page as loaded, and the user has no statements yet.
        assertTrue(await(viewModel) { it.page == 1 }.statements.isEmpty())

        // A statement sent from the template's form is in the list that the screen loads next.
        val values = listOf(StatementReq.SubstitutionRes("start_date", "2026-07-01"), StatementReq.SubstitutionRes("vacation_days", "14"))
        runBlocking { repository.createStatement(StatementReq(null, "На море", values, template.id)) }
        viewModel.loadStatements()
        // Waits until the list is non-empty, loading has stopped and the awaiting-signature count
        // has arrived, since the list and the count can show up in different states.
        val state = await(viewModel) { it.statements.isNotEmpty() && !it.loadInfo.isLoading && it.awaitingSigningCount != null }
        // The list shows the template's name, not the title given in the request.
        assertEquals(listOf("Заявление на отпуск"), state.statements.map { (it as StatementModel).name })
        assertEquals(0, state.awaitingSigningCount)
    }

    /**
     * Polls 200 rounds of looper pump plus a 20 ms sleep, about 4 s, and then throws with the last
     * state in the message.
     */
    private fun await(viewModel: StatementsViewModel, done: (StatementsState) -> Boolean): StatementsState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.container.stateFlow.value as StatementsState
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("not loaded: " + viewModel.container.stateFlow.value)
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
