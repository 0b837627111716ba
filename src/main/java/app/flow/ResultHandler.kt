package app.flow

import android.os.Bundle
import app.home.tax.EmitEmptyEvent
import app.home.tax.EmitEmptyListEvent
import app.home.tax.EmitHideEvent
import home.PushServiceMapper
import app.identification.ui.BaseIdentificationFragment as RerequestableFragment
import app.identification.ui.ViewModelStartCoroutine as RetryFlowLambda
import dravetor.SetAddressLambda
import kotlin.jvm.internal.Lambda
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel
import ru.selvotec.feature_home.presentation.work.HomeFragment
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment
import viewmodels.launchRequest
import androidx.lifecycle.viewModelScope

/**
 * Two-argument callback whose meaning depends on kind; target must be the object type that kind
 * casts it to, or invoke throws ClassCastException. Kind 5 is the identification screens' result
 * listener, kind 9 the home's (the screens that it opens post back under its requestKey), kind 12
 * the schedule's (the address back from the address choice); the other kinds
 * stand in ExternalResultHandler.
 */
class ResultHandler(val kind: Int, val target: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
		// Argument order is swapped here: p1 is the result key, p2 the result bundle.
		5, 9, 12 -> handleResult(p2 as Bundle, p1 as String)
		else -> error("ResultHandler kind $kind stands in ExternalResultHandler")
	}

	fun handleResult(bundle: Bundle, s: String) {
		when (kind) {
			5 -> {
				// Retries only when the rerequest bundle is present; any other result is ignored.
				if (bundle.getBundle("flow_rerequested_result_key") != null) {
					val viewModel = (target as RerequestableFragment).viewModel4
					q5.m_2.j0(viewModel.viewModelScope, null, null, RetryFlowLambda(viewModel, null), 3)
				}
			}
			9 -> {
				// Keys are checked in this order and only the first one present is handled.
				if (bundle.getBundle("flow_rerequested_result_key") != null) {
					val viewModel = (target as HomeFragment).viewModel
					launchRequest(viewModel, true, EmitEmptyEvent(2, null))
				} else if (bundle.getBundle("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY") != null) {
					val viewModel = (target as HomeFragment).viewModel
					launchRequest(viewModel, true, PushServiceMapper(2, null))
				} else if (bundle.getBundle("LEGAL_FORM_CHANGED_RESULT_KEY") != null) {
					val viewModel = (target as HomeFragment).viewModel
					launchRequest(viewModel, true, EmitHideEvent(viewModel, null))
				} else if (bundle.getBundle("SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY") != null) {
					val viewModel = (target as HomeFragment).viewModel
					launchRequest(viewModel, true, EmitEmptyListEvent(2, null))
				}
			}
			12 -> {
				// A missing address throws NullPointerException.
				val address = bundle.getParcelable<ContractorSettingsModel.AddressModel>("ADDRESS_RESULT_KEY")!!
				val viewModel = (target as DraveTorFragment).viewModel
				launchRequest(viewModel, true, SetAddressLambda(viewModel, address, null))
			}
		}
	}
}
