/*
 * Checks the statement templates view model against a StubServer that the companion starts once
 * for the whole class. Each test signs a user in and builds the group and template gateways and
 * the vacation source from the app component's Retrofit. It then polls the view model's state
 * until loading ends and compares it with the server's own data for the user's first company. The
 * second half adds 100 templates to that group, refreshes, and asks for one more page.
 */
package app.statements.templates

import app.auth.SignedIn
import app.di2.AppComponent
import app.documents.signing.ProfileOwner
import app.identity2.ApiGateway
import app.payment3.CoroutineFlowUtils
import com.google.android.gms.internal.measurement.s4_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import profile.ProfileRepositoryApi
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import statements.api.StatementGroupService
import statements.api.TemplateService
import statements.api.VacationInfoService
import stubs.server.StatementTemplate
import stubs.server.StubServer

/** The templates screen's view model over the server stand-in: the agent's templates by group, and a chosen one's form. */
@RunWith(RobolectricTestRunner::class)
class StatementTemplatesViewModelTest {

    @Test
    fun listsTheFirstAgentsTemplatesByGroupAndOpensTheChosenForm() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val retrofit = component.retrofitServiceProvider.get() as Retrofit
        val groups = ApiGateway(s4_2(retrofit.create(StatementGroupService::class.java), null)).apply { errorHandler = component.createJsonStorage() }
        val templates = ApiGateway(s4_2(retrofit.create(TemplateService::class.java), null)).apply { errorHandler = component.createJsonStorage() }
        val vacation = ProfileOwner(retrofit.create(VacationInfoService::class.java), component.identificationApiProvider.get() as ProfileRepositoryApi)
        // The same groups gateway fills both of the first two parameters.
        val viewModel = StatementTemplatesViewModel(groups, groups, templates, vacation)

        // Both flags must be off, because a state with only the first load finished can still lack
        // the templates.
        val state = await(viewModel) { !it.isFirstLoading && !it.areTemplatesLoading }
        val company = server.state.companies.first { it.id == user.companyIds.first() }
        assertEquals(company.id.toString(), state.selectedAgent!!.id)
        assertEquals(company.name, state.selectedAgent!!.name)
        val expected = server.state.statementTemplates.first { it.group.companyId == company.id }
        // single() throws unless exactly one group came back, so the company's templates must sit
        // in one group.
        val (group, list) = state.templatesByGroups.entries.single() as Map.Entry<*, *>
        assertEquals(expected.group.name, (group as statements.model.StatementGroupModel).name)
        assertEquals(listOf(expected.name), (list as List<*>).map { (it as ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel).name })
        // A delta of 0.0 demands exact equality of the vacation days.
        assertEquals(user.vacationDays, state.vacationInfo!!.days, 0.0)

        // Past 100 templates a second page loads when the list asks for more (the scroll's LoadMoreContinuation).
        repeat(100) { server.state.statementTemplates += StatementTemplate(server.state.nextId().toString(), expected.group, "Заявление $it", null, emptyList(), emptyList()) }
        viewModel.refresh()
        // The group now holds 1 + 100 = 101 templates, so the refresh reports a last page of 2 and
        // fills the first page with 100 of them.
        val first = await(viewModel) { it.templatesLastPage == 2 && !it.areTemplatesLoading && !it.isRefreshing }
        assertEquals(100, (first.templatesByGroups.values.single() as List<*>).size)
        // The load-more step is started directly, where the list's scroll would start it.
        CoroutineFlowUtils.launchJob(viewModel, true, LoadMoreContinuation(viewModel, null))
        val next = await(viewModel) { it.templatesPage == 2 && !it.areTemplatesLoading }
        // The second page adds the one remaining template, so 100 + 1 = 101.
        assertEquals(101, (next.templatesByGroups.values.single() as List<*>).size)
    }

    /**
     * Polls up to 200 times with a 20 ms sleep between checks. It returns the first state that
     * satisfies done, or throws with the last state seen.
     */
    private fun await(viewModel: StatementTemplatesViewModel, done: (StatementTemplatesState) -> Boolean): StatementTemplatesState {
        repeat(200) {
            // Runs the tasks queued on Robolectric's main looper, so that work posted there
            // reaches the state before it is read.
            ShadowLooper.idleMainLooper()
            val state = viewModel.state.stateFlow.value as StatementTemplatesState
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("not loaded: " + viewModel.state.stateFlow.value)
    }

    companion object {
        /**
         * Set in startServer and shared by every test in the class, so data added by one test,
         * such as the extra templates, stays on the server.
         */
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
