package app.hilt2

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.di2.ActivityScopeModule
import app.di2.FeatureComponent2
import app.statements.StatementRejectionViewModel
import di.StatementRejectionFactory
import fingerprint.FingerprintScanner
import managers.FragmentContextWrapper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment
import stubs.server.StubServer
import ru.selvotec.StartedActivities
import org.junit.Rule

/**
 * Hub 2's screens (HiltFragmentBase) as the running activity attaches them: each takes one
 * component, made from the activity's, through which it is injected once; its context is its
 * component context; and an instance attached to another activity is refused.
 */
@RunWith(RobolectricTestRunner::class)
class HubTwoFragmentComponentTest {
    @get:Rule
    val activities = StartedActivities()


    private fun activity(): MainActivity {
        val activity = activities.build(Intent(Intent.ACTION_MAIN)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.attach(fragment: Fragment, upTo: Lifecycle.State = Lifecycle.State.RESUMED) {
        supportFragmentManager.beginTransaction().add(fragment, "hub2").setMaxLifecycle(fragment, upTo).commitNow()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun screenIsInjectedFromTheActivitysComponent() {
        val activity = activity()
        val fragment = StatementRejectionFragment().apply { arguments = bundleOf("statement_id" to "s1") }
        activity.attach(fragment)

        val component = fragment.generatedComponent() as FeatureComponent2
        assertSame(component, fragment.generatedComponent())
        assertSame((activity.generatedComponent() as ActivityScopeModule).component, component.parentComponent)
        // The screen's factory comes from the component's provider and makes its view model.
        val factory = fragment.viewModelFactory as StatementRejectionFactory
        assertTrue(factory.create("s1", null) is StatementRejectionViewModel)
        // Its dispatcher holds the app's context, not the screen's.
        assertSame(activity.applicationContext, (fragment.dispatcher as FingerprintScanner).context.applicationContext)
        // The screen's context is its component context over the activity; its views inflate in it.
        val context = fragment.requireContext() as FragmentContextWrapper
        assertSame(activity, context.baseContext)
        assertTrue(fragment.layoutInflater.context is qe.l_2)
    }

    @Test
    fun screenMovedToAnotherActivityIsRefused() {
        // Attached as the refusal needs it, without a view: the program shows its screens only in the nav host.
        val fragment = AuthTermsFragment()
        val first = activity()
        first.attach(fragment, Lifecycle.State.CREATED)
        first.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        val error = runCatching { activity().attach(fragment, Lifecycle.State.CREATED) }.exceptionOrNull()
        assertTrue("$error", error is IllegalStateException)
        assertEquals("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", error!!.message)
    }

    companion object {
        // Started before the application, whose component builds its Retrofit from the server's address.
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
