/*
 * Dispatches a click by kind. Each branch casts target to the type that kind expects and acts on
 * it: a router leaving or going back, a view model launch, a challenge cancel or resend, a text
 * field action, a country picker, an update install or a dialog state. Kind and target are fixed
 * at construction, so one instance serves one action. A target whose type does not match its kind
 * throws ClassCastException only when it is clicked, not before.
 */
package unnamed

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.mapping.config.ProgressDialog
import appstore.AppStore
import awaitingresults.AwaitingResultsBlock
import callbacks.ViewCallback
import competition.CompetitionBlock
import competitiontickets.CompetitionTicketsBlock
import conditions.ConditionsBlock
import coroutines.launchInViewModel
import app.phone.country.CountrySearchFragment
import auth2.PlayAppUpdateManager
import registration.RegistrationBlock
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.selvotec.component.phone_number_input.PhoneNumberInput
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment
import ru.selvotec.feature_competition.presentation.competition.CompetitionFragment
import ru.selvotec.feature_competition.presentation.conditions.CompetitionConditionsFragment
import ru.selvotec.feature_competition.presentation.registration.CompetitionRegistrationFragment
import ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment
import ru.selvotec.feature_contacts.presentation.ContactsFragment
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator
import ticketdetails.TicketDetailsBlock

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 * The kinds of ClickHandler other than the agreement signing screen's (11); out of the build.
 */
class ExternalClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : OnClickListener {


    override fun onClick(v: View) {
        // There is no branch for 11, or for any value below 0 or above 28. All of these take the
        // else branch, which casts target to PayslipsFragment.
        when (kind) {
            0 -> (target as ChallengeActivity).cancelChallenge()
            1 -> {
                val activity = target as NativeChallengeActivity
                // Asks for the challenge again with ResendChallengeIndicator.YES and passes the
                // activity itself as the first argument.
                activity.challengeRequester.sendChallengeRequest(
                    activity,
                    null,
                    ResendChallengeIndicator.YES,
                    false,
                    null
                )
            }
            2 -> {
                val delegate = target as com.google.android.material.textfield.c_2
                val editText = delegate.i
                // A delegate without an edit text ignores the click. With one, the field's
                // Editable is cleared in place, and q runs even when the text was null.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    delegate.q()
                }
            }
            3 -> (target as com.google.android.material.textfield.l_2).u()
            4 -> {
                val delegate = target as com.google.android.material.textfield.v_2
                val field = delegate.f
                if (field != null) {
                    // The cursor end is read before the transformation changes. getSelectionEnd
                    // gives -1 when the field has no selection, which is why the restore below
                    // checks for a negative value.
                    val selectionEnd = field.selectionEnd
                    val current = delegate.f
                    // A field that shows a password mask gets no transformation, so its text
                    // becomes visible. Any other field, including one with some other
                    // transformation, gets the mask.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Restoring the saved end keeps the cursor where it was before the toggle.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            5 -> (target as TicketCreationFragment).router.exit()
            6 -> {
                val fragment = target as TicketDetailsFragment
                val viewModel = fragment.viewModel
                // TicketDetailsBlock is built with 2 and null, unlike the competition blocks,
                // which take the view model.
                launchInViewModel(viewModel, true, TicketDetailsBlock(2, null))
            }
            7 -> (target as FenveTraFragment).router.back()
            8 -> (target as TicketsFragment).router.exit()
            9 -> {
                val input = target as PhoneNumberInput
                // Every PhoneNumberCountry entry goes into the picker as an array under the key
                // countries.
                val entries = PhoneNumberCountry.entries
                val callback = ViewCallback(6, input)
                val fragment = CountrySearchFragment()
                fragment.arguments = bundleOf("countries" to entries.toTypedArray())
                fragment.callback = callback
                var context: Context = input.context
                // Unwrap the context wrapper to reach the hosting activity.
                if (context is qe.l_2) {
                    // Only one wrapper level is removed. If the base context is still not a
                    // FragmentActivity, the cast below throws ClassCastException.
                    context = context.baseContext
                }
                val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
                // The dialog's tag is the simple name of CountrySearchFragment.
                fragment.show(supportFragmentManager, CountrySearchFragment::class.simpleName)
            }
            10 -> (target as CountrySearchFragment).dismiss()
            12 -> {
                // Install the already downloaded update through the Play Core service.
                val store = target as AppStore
                val appUpdateManager = (store as PlayAppUpdateManager).appUpdateManager
                val packageName = appUpdateManager.c.packageName
                val updateService = appUpdateManager.a
                val serviceConnection = updateService.a
                // Without a service connection no request is made. The error is logged only when
                // PlayCore's tag is loggable at that level, and then B is called with a value
                // built from the same -9.
                if (serviceConnection == null) {
                    val args = arrayOf<Any>(-9)
                    val logger = com.google.android.play.core.appupdate.j_2.e
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", s8.b_2.D(logger.b as String, "onError(%d)", args))
                    }
                    b0.r_2.B(t9.a_2(-9))
                } else {
                    // With a connection, the call is logged with the package name taken from the
                    // update manager's c.
                    val args = arrayOf<Any>(packageName)
                    com.google.android.play.core.appupdate.j_2.e.C("completeUpdate(%s)", args)
                    val taskSource = o8.i_2()
                    // Both f_2 calls get the same task source twice. The inner one carries the
                    // update service and package name, and the outer one wraps that request with
                    // the connection and is the one that gets posted.
                    val request = com.google.android.play.core.appupdate.f_2(
                        updateService,
                        taskSource,
                        taskSource,
                        packageName,
                        1
                    )
                    val task = com.google.android.play.core.appupdate.f_2(
                        serviceConnection,
                        taskSource,
                        taskSource,
                        request,
                        2
                    )
                    serviceConnection.a().post(task)
                }
            }
            13 -> (target as ProgressDialog).setState(3)
            14 -> (target as BalanceDetailsFragment).router.exit()
            15 -> (target as CompaniesFragment).router.exit()
            16 -> {
                val fragment = target as CompetitionAwaitingResultsFragment
                val viewModel = fragment.viewModel
                // Each competition kind from 16 to 19 passes the fragment's view model both to
                // launchInViewModel and to the block it runs.
                launchInViewModel(viewModel, true, AwaitingResultsBlock(viewModel, null))
            }
            17 -> {
                val fragment = target as CompetitionFragment
                val viewModel = fragment.viewModel
                launchInViewModel(viewModel, true, CompetitionBlock(viewModel, null))
            }
            18 -> {
                val fragment = target as CompetitionConditionsFragment
                // This fragment reaches its view model through viewModelDelegate.value, where the
                // others in this group read a viewModel property.
                val viewModel = fragment.viewModelDelegate.value
                launchInViewModel(viewModel, true, ConditionsBlock(viewModel, null))
            }
            19 -> {
                val fragment = target as CompetitionRegistrationFragment
                val viewModel = fragment.viewModel
                launchInViewModel(viewModel, true, RegistrationBlock(viewModel, null))
            }
            20 -> {
                val fragment = target as CompetitionTicketsFragment
                val viewModel = fragment.viewModelDelegate.value
                // Here the view model is only passed to launchInViewModel. CompetitionTicketsBlock
                // gets 2 and null instead.
                launchInViewModel(viewModel, true, CompetitionTicketsBlock(2, null))
            }
            21 -> (target as ContactsFragment).router.exit()
            22 -> (target as ActDetailsFragment).router.exit()
            // Kinds 7, 23, 24 and the else branch call router.back, while the other fragment kinds
            // call router.exit.
            23 -> (target as PriviToFragment).router.back()
            24 -> (target as ActsFragment).router.back()
            25 -> (target as DocumentDetailsFragment).router.exit()
            26 -> (target as ValmeLixFragment).router.exit()
            27 -> (target as DocumentsFragment).router.exit()
            28 -> (target as DocumentRejectionFragment).router.exit()
            else -> (target as PayslipsFragment).router.back()
        }
    }


}
