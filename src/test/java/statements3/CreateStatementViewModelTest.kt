/*
 * Builds CreateStatementViewModel by hand from the AppComponent's Retrofit and statement API,
 * wrapping the template service and the repository in ApiGateway. It then drives the model as the
 * form would: setting values, picking a workplace and clicking create. Progress is read by polling
 * the model's stateFlow, and navigation requests by collecting its sideEffectFlow. Whether a send
 * happened is read from the server's stored statements. The server is started once for the class.
 */
package statements3

import androidx.core.os.bundleOf
import app.auth.SignedIn
import app.di2.AppComponent
import app.identity2.ApiGateway
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.launch
import app.statements.data.StatementRepositoryImpl
import com.google.android.gms.internal.measurement.s4_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import ru.selvotec.core.domain.entity.IdNameModel
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel
import statements.api.TemplateService
import stubs.server.StubServer

/** The statement form's view model over the server stand-in: it is sent only once filled in (fields, workplace, the comment the template asks for), and then the server has it. */
@RunWith(RobolectricTestRunner::class)
class CreateStatementViewModelTest {

    @Test
    fun sendsTheStatementOnlyWhenEveryFieldAndTheWorkplaceAreGiven() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // The first of the server's templates that belongs to one of the user's companies.
        val t = server.state.statementTemplates.first { it.group.companyId in user.companyIds }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val retrofit = component.retrofitServiceProvider.get() as Retrofit
        val templates = ApiGateway(s4_2(retrofit.create(TemplateService::class.java), null)).apply { errorHandler = component.createJsonStorage() }
        val repository = StatementRepositoryImpl(AppComponent.provideStatementApi(component)).apply { errorHandler = component.createJsonStorage() }
        // The agent's id is the template's company id as text.
        val agent = Agent(t.group.companyId.toString(), "")
        // Each server placeholder becomes an INPUT field keyed by its code and titled with its
        // title.
        val template = TemplateModel(t.id, t.name, "", agent.id, t.group.id, false,
            t.placeholders.map { (code, title) -> PlaceholderModel(code, PlaceholderType.INPUT, "", title) })
        val viewModel = CreateStatementViewModel(template, agent, templates, ApiGateway(s4_2(repository, null), 0))

        // The form's start loads the template again: the server's asks for the author's comment.
        await(viewModel) { it.template.isAuthorCommentEnabled }
        // One field and the comment are left empty: the button does nothing.
        viewModel.setValue("start_date", "2026-07-01")
        // The workplace arrives the way a picker's fragment result would, under
        // WORKPLACE_REQUEST_KEY.
        viewModel.onWorkplaceResult(bundleOf("WORKPLACE_REQUEST_KEY" to
            WorkplaceModel("w1", agent, PositionModel("p1", "Водитель"), IdNameModel("d1", "Гараж"))))
        await(viewModel) { it.selectedWorkplace != null }
        viewModel.onCreateClick()
        // With vacation_days and the comment still empty, no statement by this user has reached
        // the server.
        assertTrue(server.state.statements.none { it.author == user })

        viewModel.setValue("vacation_days", "14")
        // Both fields are filled but the comment is not, and canCreateStatement stays false
        // because the template asks for the author's comment.
        assertFalse(await(viewModel) { it.values.size == 2 }.canCreateStatement)
        // The comment goes through setValue under AUTHOR_COMMENT_ITEM_ID, like any field.
        viewModel.setValue("AUTHOR_COMMENT_ITEM_ID", "На море")
        assertTrue(await(viewModel) { it.canCreateStatement }.canCreateStatement)
        viewModel.onCreateClick()
        // Polls up to 200 rounds for the server to record the statement; return@repeat only ends
        // the current round, so once it is found the remaining rounds return at once.
        repeat(200) { if (server.state.statements.any { it.author == user }) return@repeat; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val sent = server.state.statements.single { it.author == user }
        // Only the two fields land in values; the comment is sent apart from them.
        assertEquals(mapOf("start_date" to "2026-07-01", "vacation_days" to "14"), sent.values)
        assertEquals("На море", sent.comment)
        // isStatementCreating goes back to false once the send completes.
        assertFalse(await(viewModel) { !it.isStatementCreating }.isStatementCreating)
    }

    @Test
    fun aDateRangeFieldOpensThePickerOnItsRangeAndTakesThePickedOne() {
        SignedIn(server)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val retrofit = component.retrofitServiceProvider.get() as Retrofit
        val templates = ApiGateway(s4_2(retrofit.create(TemplateService::class.java), null)).apply { errorHandler = component.createJsonStorage() }
        val repository = StatementRepositoryImpl(AppComponent.provideStatementApi(component)).apply { errorHandler = component.createJsonStorage() }
        // Agent "1" need not match any company, since the template won't be found.
        val agent = Agent("1", "")
        // A template the server doesn't hold: the form keeps the one it was given.
        val template = TemplateModel("no-such-template", "Отпуск", "", agent.id, "g", false,
            listOf(PlaceholderModel("period", PlaceholderType.DATE_RANGE, "", "Период")))
        val viewModel = CreateStatementViewModel(template, agent, templates, ApiGateway(s4_2(repository, null), 0))
        val effects = java.util.Collections.synchronizedList(ArrayList<Any?>())
        // Collects side effects on the Unconfined dispatcher so each is recorded as soon as it is
        // emitted; the list is synchronized because the test thread reads it.
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { viewModel.state.sideEffectFlow.collect { effects += it } }

        // Clicking an empty date-range field asks to open the picker with no start or end.
        viewModel.onValueClick("period", null)
        repeat(200) { if (effects.any { it is NavigatedToDateRangePicker }) return@repeat; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(NavigatedToDateRangePicker("period", null, null), effects.last { it is NavigatedToDateRangePicker })

        // The picker's answer, as the screen hands it on (BranchingCallback 18).
        CoroutineFlowUtils.collectFromSource(viewModel, true, DateRangeCoroutine("period", 1_000L, 2_000L, viewModel, null))
        // The value is stored under the field's code as a DateRangeValue.
        val range = await(viewModel) { it.values.isNotEmpty() }.values["period"] as DateRangeValue
        assertEquals(listOf(1_000L, 2_000L), listOf(range.start, range.end))
        // The second click passes the current value, so the picker is asked to open on 1000 to
        // 2000.
        viewModel.onValueClick("period", range)
        // Waits for a second navigation effect; the first stays in the list, so last picks the new
        // one.
        repeat(200) { if (effects.count { it is NavigatedToDateRangePicker } == 2) return@repeat; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(NavigatedToDateRangePicker("period", 1_000L, 2_000L), effects.last { it is NavigatedToDateRangePicker })
    }

    /**
     * About 4 s of polling, 200 rounds of looper pump and 20 ms sleep, and then an AssertionError
     * carrying the last state.
     */
    private fun await(viewModel: CreateStatementViewModel, done: (CreateStatementState) -> Boolean): CreateStatementState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.state.stateFlow.value as CreateStatementState
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("not reached: " + viewModel.state.stateFlow.value)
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
