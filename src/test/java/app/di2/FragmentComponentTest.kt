package app.di2

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.applications3.BalancesViewModel
import app.auth.PhoneAuthViewModel
import app.auth.navigation.PinInputViewModel
import app.home.BannerViewModel
import app.signable.SignableStatementsViewModel
import app.statements.StatementRejectionViewModel
import authterms.AuthTermsViewModel
import feature.emailediting.EmailEditingViewModel
import cydabex.viewmodel.ApprovableStatementsViewModel
import di.StatementRejectionFactory
import requisites2.RequisitesViewModel
import c0.f_2
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import qe.g_2
import ru.selvotec.MainActivity
import ru.selvotec.R
import stubs.server.StubServer
import ticket.creation.TicketCreationViewModel
import ru.selvotec.StartedActivities
import org.junit.Rule

/**
 * A screen's component, as its base fragment asks its component manager for it: made from the
 * running activity's component, with the sign-in and PIN screens' view model factories; and the view models
 * that screens take from their default factory.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentComponentTest {
    @get:Rule
    val activities = StartedActivities()


    @Test
    fun fragmentComponentComesFromTheActivityAndMakesTheSignInViewModel() {
        val activity = activities.build(Intent(Intent.ACTION_MAIN)).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

        val manager = g_2(fragment)
        val component = manager.k() as FeatureComponent2
        assertSame(component, manager.k())
        val activityComponent = activity.generatedComponent() as ActivityScopeModule
        assertSame(activityComponent.component, component.singletonComponent)

        val factory = component.authViewModelFactoryProvider.get() as ViewModelProvider.Factory
        assertTrue(factory.create(PhoneAuthViewModel::class.java) is PhoneAuthViewModel)
        val pinFactory = component.pinInputViewModelFactoryProvider.get() as ViewModelProvider.Factory
        assertTrue(pinFactory.create(PinInputViewModel::class.java) is PinInputViewModel)

        // A screen's default factory (HiltBaseFragment's) makes the view models that the activity's keys name.
        val defaults = f_2.I(fragment, fragment.defaultViewModelProviderFactory)
        assertTrue(defaults.create(BalancesViewModel::class.java) is BalancesViewModel)
        assertTrue(defaults.create(TicketCreationViewModel::class.java) is TicketCreationViewModel)
        assertTrue(defaults.create(BannerViewModel::class.java) is BannerViewModel)
        // ... and hub 2's: the sign-in terms, the profile, the requisites list and a bank card requisite, the statements to approve and to sign, e-mail, full name and tax number editing, the orders and their map, the statements and their templates, the referrals, the taxes.
        assertTrue(defaults.create(AuthTermsViewModel::class.java) is AuthTermsViewModel)
        assertTrue(defaults.create(RequisitesViewModel::class.java) is RequisitesViewModel)
        assertTrue(defaults.create(app.requisites.BankCardRequisiteCreationViewModel::class.java) is app.requisites.BankCardRequisiteCreationViewModel)
        assertTrue(defaults.create(ApprovableStatementsViewModel::class.java) is ApprovableStatementsViewModel)
        assertTrue(defaults.create(SignableStatementsViewModel::class.java) is SignableStatementsViewModel)
        assertTrue(defaults.create(EmailEditingViewModel::class.java) is EmailEditingViewModel)
        assertTrue(defaults.create(app.hilt2.OrdersViewModel::class.java) is app.hilt2.OrdersViewModel)
        assertTrue(defaults.create(orders.map.OrdersMapViewModel::class.java) is orders.map.OrdersMapViewModel)
        assertTrue(defaults.create(order.details.effects.FullNameEditingViewModel::class.java) is order.details.effects.FullNameEditingViewModel)
        assertTrue(defaults.create(statements.StatementsViewModel::class.java) is statements.StatementsViewModel)
        assertTrue(defaults.create(referrals.ReferralsCommonViewModel::class.java) is referrals.ReferralsCommonViewModel)
        assertTrue(defaults.create(referrallines.ReferralsLinesVm::class.java) is referrallines.ReferralsLinesVm)
        assertTrue(defaults.create(app.orbit.result.ReferralsTermsViewModel::class.java) is app.orbit.result.ReferralsTermsViewModel)
        assertTrue(defaults.create(app.taxes.TaxesViewModel::class.java) is app.taxes.TaxesViewModel)
        assertTrue(defaults.create(tin.editing.presentation.TinEditingViewModel::class.java) is tin.editing.presentation.TinEditingViewModel)
        assertTrue(defaults.create(app.statements.templates.StatementTemplatesViewModel::class.java) is app.statements.templates.StatementTemplatesViewModel)
        assertTrue(defaults.create(app.profile.ui.ProfileViewModel::class.java) is app.profile.ui.ProfileViewModel)
        // A hub-2 screen's factory, as its base casts the component's provider to it.
        val rejection = component.statementRejectionFactoryProvider.get() as StatementRejectionFactory
        assertTrue(rejection.create("s1", null) is StatementRejectionViewModel)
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
