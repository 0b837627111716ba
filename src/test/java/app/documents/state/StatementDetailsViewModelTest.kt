/*
 * Checks that the statement details view model, given a StatementModel marked approving, ends up
 * showing the status the server holds for that id, which is rejected. The test seeds a user, a
 * session and a rejected statement into the StubServer's state. It then stores the session's
 * tokens, a PIN and the company id on the device and starts MainActivity. The view model comes
 * from the factory in the nav host fragment's component, and its state is polled until the status
 * turns rejected or thirty seconds pass.
 */
package app.documents.state

import android.content.Intent
import app.di2.FeatureComponent2
import credentials.CredentialsStore
import di.StatementDetailsFactory
import java.time.ZonedDateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import qe.g_2
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel
import ru.selvotec.feature_statements_impl.statements.domain.model.AuthorModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import stubs.server.Statement
import stubs.server.StubServer
import tokens.TokenStorage
import ru.selvotec.StartedActivities
import org.junit.Rule

/** The statement details load the statement that they are given again, by its id, from the server. */
@RunWith(RobolectricTestRunner::class)
class StatementDetailsViewModelTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        // Set once in start and shared by the class's test; because it is lateinit, reading it
        // before start throws.
        private lateinit var server: StubServer

        // Before the application, whose wiring reads the server's address.
        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // Removes the stub.server.url property so that a later test class in the same JVM does
            // not find a value left by this one.
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun theGivenStatementIsLoadedAgainByItsId() {
        val context = RuntimeEnvironment.getApplication()
        // The new user is also put into the users map, keyed by its phone.
        val user = server.state.newUser("79123456785").also { server.state.users[it.phone] = it }
        val session = server.state.openSession(user)
        // The session's access and refresh tokens go into the device's credentials store, so the
        // app starts with this session.
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        // This is the first template whose group belongs to one of the user's companies; first
        // throws NoSuchElementException if there is none.
        val template = server.state.statementTemplates.first { it.group.companyId in user.companyIds }
        // The statement gets a fresh id from the server state and a creation time cut to whole
        // seconds, which the given model reuses.
        val stored = Statement(server.state.nextId().toString(), template, user, null, emptyMap(), ZonedDateTime.now().withNano(0))
        // It is rejected on the server but approving in the model handed to the view model, so the
        // rejected status can only come from the reload.
        stored.status = "rejected"
        server.state.statements += stored
        // As the list showed it before the server rejected it.
        val given = StatementModel(stored.id, template.name, AuthorModel(user.id.toString(), PositionModel("", "")),
            Agent(template.group.companyId.toString(), ""), null, StatementStatusModel.STATUS_APPROVING, stored.createdAt, null, null,
            emptyList(), null, emptyList())

        val activity = activities.build(Intent(Intent.ACTION_MAIN)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val component = g_2(fragment).k() as FeatureComponent2
        val viewModel = (component.statementDetailsFactoryProvider.get() as StatementDetailsFactory).create(given)

        // The loop polls for up to 30 000 ms, running the main looper's pending tasks between 20
        // ms sleeps.
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.container.stateFlow.value.statement.status != StatementStatusModel.STATUS_REJECTED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The status is checked again after the loop, so a timeout fails here and reports the last
        // status seen.
        assertEquals(StatementStatusModel.STATUS_REJECTED, viewModel.container.stateFlow.value.statement.status)
    }
}
