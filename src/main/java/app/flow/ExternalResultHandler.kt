/*
 * Runs one of several two-argument callbacks, chosen by kind when the object is built; target is
 * the object that kind works on. Kind 0 is a fold step that compares the elements of an emitting
 * coroutine's context with a collector's context, kind 2 reads a string preference, and kinds 3
 * and 22 go through handleFlag. Kind 21 runs a validation callback, kinds 1 and 4 to 20 pass a
 * fragment result to handleResult, and any other kind sends a card-code change to a payment
 * fragment. Most result kinds start their work with launchRequest(viewModel, true, lambda).
 */
package app.flow

import actdetails.ReloadActLambda
import android.os.Bundle
import auth.PhoneEnteredLambda
import builders.launchJob
import cardpayment.CvcChangedEvent
import cardpayment.TextChangeListener
import citizenship.CountrySelectedLambda
import com.bumptech.glide.c_2
import compat.getParcelableCompat
import companies.SelectCompanyLambda
import callavo.SignAgreementLambda
import coroutinecontext.ContextElement
import valmelix.ReloadGroupsLambda
import documentlist.ReloadDocumentsLambda
import jobs.CoroutineJob
import jobs.JobKey
import kotlin.jvm.internal.Lambda
import newslist.OpenNewsLambda
import order.details.OrderCacheUpdater
import order.details.OrderDetailsEmbeddedFragment
import app.orders.OrdersFragment2
import app.preferences.PreferenceStore
import profile.ProfileResultLambda
import referrals.FilterByStatusLambda
import requisites.MenuItemSelectedLambda
import rerequest.RerequestableFragment
import rerequest.RetryFlowLambda
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_news.presentation.list.NewsFragment
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment
import ru.tinkoff.acquiring.sdk.redesign.payment.ui.PaymentByCardFragment
import scopes.ScopedCoroutine
import smartfields.ValidationHolder
import statementtemplates.SelectAgentLambda
import vacations.ConfirmVacationLambda
import vacations.RescheduleVacationLambda
import viewmodels.launchRequest

/**
 * The kinds of ResultHandler whose screens are not in the build (all but 5, 9 and 12: the fragment
 * results of sign-in, companies, news, the homes, orders, profile, referrals, requisites,
 * statements, the company terms, identification, vacations and the acquiring screens and the other
 * callbacks); out of the build (see README).
 * Two-argument callback whose meaning depends on kind; target must be the object type that kind
 * casts it to, or invoke throws ClassCastException.
 */
class ExternalResultHandler(val kind: Int, val target: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	/**
	 * Kind 0 returns an Int and kind 2 returns a String; every other kind returns Unit.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
		// Fold step over the emitting context: count is the accumulator and each element is
		// checked against the collector's element under the same key. For example, two elements
		// that both match give 0, then 1, then 2.
		0 -> {
			val count = (p1 as Number).toInt()
			val element = p2 as ContextElement
			val key = element.key
			val collectElement = (target as CheckedCollector).collectContext.get(key)
			if (key === JobKey.INSTANCE) {
				// The collector's job, or null when its context has none.
				val collectJob = collectElement as CoroutineJob?
				var emissionParentJob: CoroutineJob? = element as CoroutineJob
				// Walk up through scoped coroutines to the job that actually emitted
				while (emissionParentJob != null && emissionParentJob !== collectJob && emissionParentJob is ScopedCoroutine) {
					emissionParentJob = emissionParentJob.parent
				}
				// error throws IllegalStateException, so a job from another coroutine stops the
				// emission.
				if (emissionParentJob !== collectJob) {
					error("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ${emissionParentJob}, expected child of ${collectJob}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
				}
				// A job counts only when the collector has one. With no collector job, the walk
				// above must end at null, so the count stays as it is.
				if (collectJob != null) count + 1 else count
			} else if (element !== collectElement) Int.MIN_VALUE else count + 1
		}
		// p1 is the preference key and p2 is its default. The cast to a non-null String throws if
		// the stored value comes back null.
		2 -> (target as PreferenceStore).preferences.getString(p1 as String, p2 as String) as String
		3 -> handleFlag(p1 as Boolean, p2 as String)
		// Kinds 3 and 22 share one route; handleFlag then tells them apart by kind.
		22 -> handleFlag(p1 as Boolean, p2 as String)
		21 -> {
			// p1 is only cast. The callback runs only while the holder is enabled: it gets the
			// field's EditText first, then onSuccess gets the same EditText.
			p1 as Boolean; val _cb = p2 as (Any?) -> Unit; val _h = target as ValidationHolder
			if (_h.enabled) { val _t = _h.textField.editText; _cb(_t); _h.onSuccess(_t) }
			Unit
		}
		// p1 is the request key and p2 is the result bundle, swapped for handleResult. Kinds 5, 9,
		// 12 and 20 have no case of their own there, so they reach its last branch.
		1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> handleResult(p2 as Bundle, p1 as String)
		else -> {
			// Any kind not listed above: p1 is the entered text and p2 is a flag, wrapped in a
			// CvcChangedEvent and handed on through the fragment.
			val s = p1 as String
			val booleanValue = p2 as Boolean
			val fragment = target as PaymentByCardFragment
			fragment.f0().h(CvcChangedEvent(s, booleanValue))
			Unit
		}
	}

	/**
	 * Dispatches a fragment result by kind. s is used only by kind 11, as the bundle key.
	 */
	fun handleResult(bundle: Bundle, s: String) {
		when (kind) {
			1 -> {
				(target as () -> Any?).invoke()
			}
			4 -> {
				val viewModel = (target as CompaniesFragment).viewModel
				// A missing company fails with IllegalStateException instead of launching
				// anything.
				val company = getParcelableCompat(
					bundle, "companyResult", CompanyModel::class.java
				) ?: error("Parcelable with key companyResult must exist")
				launchRequest(viewModel, true, SelectCompanyLambda(viewModel, company, null))
			}
			10 -> {
				// The !! throws NullPointerException when the result has no news id.
				val newsId = bundle.getString("NEWS_ID_RESULT_KEY")!!
				val viewModel = (target as NewsFragment).viewModel
				launchRequest(viewModel, true, OpenNewsLambda(viewModel, newsId, null))
			}
			11 -> {
				val viewModel = (target as OrderDetailsEmbeddedFragment).viewModel
				// Kind 11 reads the order under the result key itself.
				val order = bundle.getParcelable<OrderModel>(s) ?: error("order can not be null after sending WorkTimeSheet")
				launchRequest(viewModel, true, OrderCacheUpdater(viewModel, order, null))
			}
			7 -> {
				val viewModel = (target as ValmeLixFragment).viewModel
				launchRequest(viewModel, true, ReloadGroupsLambda(viewModel, null))
			}
			8 -> {
				val viewModel = (target as DocumentsFragment).viewModel
				launchRequest(viewModel, true, ReloadDocumentsLambda(viewModel, null))
			}
			6 -> {
				val viewModel = (target as ActDetailsFragment).viewModel
				launchRequest(viewModel, true, ReloadActLambda(viewModel, null))
			}
			17 -> {
				val agent = bundle.getParcelable<Agent>("SELECTED_AGENT_KEY")
				val viewModel = (target as StatementTemplatesFragment).viewModel
				// The !! throws when the result carries no agent.
				launchRequest(viewModel, true, SelectAgentLambda(viewModel, agent!!, null))
			}
			19 -> {
				val selectedCountry = getParcelableCompat(
					bundle, "resultKey", CountryModel::class.java
				) ?: error("Parcelable with key resultKey must exist")

				val vm = (target as IdentificationCitizenshipFragment).viewModel
				// Both fields are set before the launch so that CountrySelectedLambda sees the
				// chosen country.
				vm.defaultCountry = selectedCountry
				vm.selectedCountry = selectedCountry
				launchRequest(vm, true, CountrySelectedLambda(vm, null))
			}
			18 -> {
				val viewModel = (target as CallaVoFragment).viewModel
				// getLong gives 0 when the key is absent.
				val agreementId = bundle.getLong("agreementId")
				val signingInput = getParcelableCompat(
					bundle,
					"agreementSigningInputResult",
					AgreementSigningInput::class.java
				) ?: error("Parcelable with key agreementSigningInputResult must exist")
				launchRequest(viewModel, true, SignAgreementLambda(viewModel, agreementId, signingInput, null))
			}
			16 -> {
				val requestId = bundle.getString("menuRequestId") ?: error("bottom menu result: requestId can not be null")
				val result = getParcelableCompat(
					bundle,
					"menuResult",
					BottomMenuSelectableItem::class.java
				) ?: error("bottom menu result: menuItem can not be null")
				val context = target as RequisitesPopUpFragment
				// Reading the lazy's value creates the view model on first access.
				val viewModel = context.viewModelLazy.value
				launchRequest(viewModel, true, MenuItemSelectedLambda(requestId, viewModel, result, null))
			}
			15 -> {
				val invitee =
					getParcelableCompat(bundle, "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY", InviteeStatus::class.java)
				val viewModel = (target as ReferralsFragment).viewModel
				launchRequest(viewModel, true, FilterByStatusLambda(viewModel, invitee, null))
			}
			// Kind 13 only clears the pending action; it launches no request.
			13 -> (target as OrdersFragment2).viewModel.pendingAction = null
			14 -> {
				val viewModel = (target as ProfileFragment).viewModel
				launchRequest(viewModel, true, ProfileResultLambda(viewModel, null))
			}
			else -> {
				// The request id is the id of the vacation the menu was opened for.
				val requestId = bundle.getString("menuRequestId")
					?: error("bottom menu result: requestId can not be null")

				val item = bundle.getParcelable<BottomMenuSelectableItem>("menuResult")
					?: error("bottom menu result: menuItem can not be null")

				val vm = (target as VacationsFragment).viewModel
				when (item.id) {
					"menuVacationConfirmId" -> {
						// first throws NoSuchElementException when no loaded vacation has that id.
						// Any other menu item id does nothing.
						val vacation = vm.vacations.first { it.id == requestId }
						launchRequest(vm, true, ConfirmVacationLambda(vacation, vm, null))
					}
					"menuVacationRescheduleId" -> {
						val vacation = vm.vacations.first { it.id == requestId }
						launchRequest(vm, true, RescheduleVacationLambda(vacation, null))
					}
				}
			}
		}
	}

	/**
	 * Kind 3 sends the entered phone text and the flag to the sign-in view model. Any other kind,
	 * 22 among them, passes them to the listener's onChanged.
	 */
	fun handleFlag(flag: Boolean, s: String) {
		when (kind) {
			3 -> {
				val viewModel = (target as AuthFragment).viewModel
				launchRequest(viewModel, true, PhoneEnteredLambda(s, flag, null))
			}
			else -> {
				(target as TextChangeListener).onChanged.invoke(s, flag)
			}
		}
	}
}
