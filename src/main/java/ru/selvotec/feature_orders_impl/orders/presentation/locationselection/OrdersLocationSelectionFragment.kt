/*
 * Lets the user pick a city and a street for orders, either through separate search screens or
 * from the device location. The search screens return a CitySuggestionModel or a
 * StreetSuggestionModel through the fragment results registered in onCreate, and each becomes an
 * update intent on LocationSelectionViewModel. The locate button first asks for fine location
 * permission and passes the granted statuses to AddressBatchHandler, then saves the address if any
 * were granted. An OK result from the intent-sender launcher saves it as well. A ModelNode watcher
 * mirrors the state onto the text fields and buttons, and effects go to SideEffectHandler.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.locationselection

import address.AddressBatchHandler
import address.AddressRefresher
import address.AddressSaver
import address.AddressStateCollector
import address.CityAddressUpdater
import address.DefaultAddressHandler
import address.LocationSelectionViewModel
import address.OrdersLocationSelectionState
import address.ReduceStateLambda
import address.StreetAddressUpdater
import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.context.StateResolver
import app.di2.ComponentRefW
import app.home.tax.SideEffectHandler
import app.payment3.CoroutineFlowUtils
import app.rating.NavigationClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.appupdate.b_2
import extensions.awaitResult
import kotlinx.coroutines.launch
import adapter.diff.ModelNode
import app.hilt2.HiltFragmentBase
import permissions.PermissionStatus
import permissions.permissionRequest
import ru.selvotec.R
import ru.selvotec.coreviews.view.AppTextInputLayout
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel
import ui.binding3.ToolbarButtonsBinding
import viewbinding.viewBinding
import watcher.ModelNodeBuilder
import kotlin.reflect.KProperty

class OrdersLocationSelectionFragment :
    HiltFragmentBase(R.layout.fragment_orders_location_selection, 1) {

    /** Set by HiltFragmentBase's inject(): the screen's view model factory (SwitchingProvider case 27). */
    lateinit var presenter: ComponentRefW

    /**
     * Built by presenter from the fragment arguments. requireArguments throws if the fragment has
     * none, and presenter must be injected before this is first read.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: LocationSelectionViewModel by viewModels { presenter.create(requireArguments()) }
    override fun getViewModel(): LocationSelectionViewModel = viewModel

    /** The layout's views, bound by the screen's binding function (ReduceStateLambda's binding kind). */
    @get:JvmName("bindingLazy")
    private val binding by viewBinding { _: View -> ReduceStateLambda(2).invoke(this) as ToolbarButtonsBinding }
    fun getBinding(): ToolbarButtonsBinding = binding

    lateinit var modelWatcher: ModelNode

    /**
     * Hides the bottom navigation while this screen is shown.
     */
    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners read the same "resultKey" parcel under different request keys. The !!
        // turns a result without that parcel into a NullPointerException.
        parentFragmentManager.setFragmentResultListener("CITY_SEARCH_REQUEST_ARG_KEY", this) { _, result ->
            val city = result.getParcelable<CitySuggestionModel>("resultKey")!!
            intent { CityAddressUpdater(viewModel, city).update(this) }
        }

        parentFragmentManager.setFragmentResultListener("STREET_SEARCH_REQUEST_ARG_KEY", this) { _, result ->
            val street = result.getParcelable<StreetSuggestionModel>("resultKey")!!
            intent { StreetAddressUpdater(viewModel, street).update(this) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let { viewBinding ->
            viewBinding.leftSection.let { cityTextField ->
                (cityTextField.first as AppTextInputLayout).hint = getString(R.string.orders_location_selection_city)

                (cityTextField.third as TextInputEditText).setOnClickListener {
                    intent { DefaultAddressHandler().handle(this) }
                }
            }

            viewBinding.rightSection.let { streetTextField ->
                (streetTextField.first as AppTextInputLayout).hint = getString(R.string.orders_location_selection_street)

                (streetTextField.third as TextInputEditText).setOnClickListener {
                    intent { AddressRefresher(viewModel).refresh(this) }
                }
            }

            viewBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(3, this))

            // The location asks for the permission first; a granted one goes on to the location
            // settings and the reading, a refused one shows why the location can't be had.
            viewBinding.secondButton.setOnClickListener { locate() }

            // The first button applies the chosen address, and the watcher below ties its enabled
            // flag to canApply.
            viewBinding.firstButton.setOnClickListener {
                intent { AddressStateCollector(viewModel).invoke(this) }
            }
        }

        modelWatcher = ModelNodeBuilder(6).apply {
            watch<String>(OrdersLocationSelectionState::city) { text -> (binding.leftSection.third as TextInputEditText).setText(text) }
            watch<String>(OrdersLocationSelectionState::street) { text -> (binding.rightSection.third as TextInputEditText).setText(text) }
            // Only the street edit text is toggled, so taps on the street field do nothing until
            // the state enables it.
            watch<Boolean>(OrdersLocationSelectionState::isStreetFieldEnabled) { enabled -> binding.rightSection.third.isEnabled = enabled }
            watch<Boolean>(OrdersLocationSelectionState::canApply) { canApply -> binding.firstButton.isEnabled = canApply }
            // While locating, the locate button is disabled so that a second request cannot start,
            // and the contentBinding root is visible. Both flip back when isLoading turns false.
            watch<Boolean>(OrdersLocationSelectionState::isLoading) { isLocating ->
                binding.secondButton.isEnabled = !isLocating
                binding.contentBinding.root.isVisible = isLocating
            }
        }.build()

        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: Any -> modelWatcher.setModel(state) },
            { effect: Any -> SideEffectHandler(14, this).invoke(effect, null) },
            2,
        )
    }

    /** Runs [step] as an intent of the view model's container. */
    private fun intent(step: suspend StateResolver.() -> Unit) {
        // Hands the view model, true and the step to collectFromSource, so every UI entry point on
        // this screen uses one path.
        CoroutineFlowUtils.collectFromSource(viewModel, true, step)
    }

    /** Asks for the fine location, then checks the location settings and reads the address there. */
    private fun locate() {
        // Runs in lifecycleScope, so the wait for the permission answer is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch {
            // granted keeps only GRANTED statuses, so a refusal leaves it empty.
            // AddressBatchHandler always receives the list, while AddressSaver runs only when the
            // list is non-empty.
            val granted = permissionRequest(this@OrdersLocationSelectionFragment, Manifest.permission.ACCESS_FINE_LOCATION)
                .build().awaitResult().filter { it == PermissionStatus.GRANTED }
            intent {
                AddressBatchHandler(granted, viewModel).handle(this)
                if (granted.isNotEmpty()) AddressSaver(viewModel).save(this)
            }
        }
    }

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * fragment is created. Any result code other than RESULT_OK, for example RESULT_CANCELED,
     * leaves the address unsaved.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            val result = activityResult.resultCode
            if (result == Activity.RESULT_OK) {
                intent { AddressSaver(viewModel).save(this) }
            }
        }

    companion object {
        /** The delegated properties (the view model and the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(OrdersLocationSelectionFragment::binding)
    }
}
