package ru.selvotec.feature_orders_impl.orders.presentation.locationselection

import address.CanApplyProperty
import address.CityProperty
import address.IsLocatingProperty
import address.LocationSelectionFragmentAction
import address.LocationSelectionFragmentEvent
import address.LocationSelectionViewModel
import address.StreetFieldEnabledProperty
import address.StreetProperty
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import clicks.setClickAction
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.appupdate.b_2
import app.di2.ComponentRefW
import app.activity.result.f_2
import fragmentresult.setResultListener
import javax.inject.Inject
import location.currentLocation
import adapter.diff.ModelNode
import modelwatcher.ModelWatcherBuilder
import navigation.NavigationManager
import app.hilt2.HiltFragmentBase
import ru.selvotec.R
import ru.selvotec.core_views.view.AppTextInputLayout
import ru.selvotec.feature_orders_impl.databinding.FragmentOrdersLocationSelectionBinding
import snackbar.SnackbarHelper
import viewbinding.viewBinding

/**
 * Picks a city and a street. Both fields open search screens on click instead of taking typed
 * text, and the picks come back as fragment results.
 */
class OrdersLocationSelectionFragment :
    HiltFragmentBase(R.layout.fragment_orders_location_selection) {

    @Inject lateinit var presenter: ComponentRefW

    override val viewModel: LocationSelectionViewModel by viewModels { presenter.factory }
    private val binding by viewBinding(FragmentOrdersLocationSelectionBinding::bind)
    lateinit var modelWatcher: ModelNode

    /**
     * Bottom navigation stays hidden while this screen is shown.
     */
    override val isBottomNavVisible: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones the city and street search screens set. They are
        // registered in onCreate so they survive view recreation.
        setResultListener("CITY_SEARCH_REQUEST_ARG_KEY") { result ->
            viewModel.handleEvent(LocationSelectionFragmentEvent.OnCityFound(result))
        }

        setResultListener("STREET_SEARCH_REQUEST_ARG_KEY") { result ->
            viewModel.handleEvent(LocationSelectionFragmentEvent.OnStreetFound(result))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts throw ClassCastException if the layout changes the type of these views.
        binding.let { viewBinding ->
            viewBinding.leftSection.let { cityTextField ->
                (cityTextField.second as AppTextInputLayout).hint = getString(R.string.orders_location_selection_city)

                (cityTextField.etTextInput as TextInputEditText).setClickAction {
                    viewModel.handleEvent(LocationSelectionFragmentEvent.OnCityFieldClicked)
                }
            }

            viewBinding.rightSection.let { streetTextField ->
                (streetTextField.second as AppTextInputLayout).hint = getString(R.string.orders_location_selection_street)

                (streetTextField.etTextInput as TextInputEditText).setClickAction {
                    viewModel.handleEvent(LocationSelectionFragmentEvent.OnStreetFieldClicked)
                }
            }

            viewBinding.toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Passing resultLauncher lets currentLocation start an activity for a result. The
            // retry after that activity returns happens in the launcher callback.
            viewBinding.btnOrdersLocationSelectionLocate.setClickAction {
                currentLocation(resultLauncher) { range ->
                    viewModel.handleEvent(LocationSelectionFragmentEvent.OnLocationRestored(range))
                }
            }

            viewBinding.btnOrdersLocationSelectionApply.setClickAction {
                viewModel.handleEvent(LocationSelectionFragmentEvent.OnApplyClicked)
            }
        }

        // Field text is set only from state, so search results reach the fields by way of the view
        // model.
        modelWatcher = ModelWatcherBuilder().apply {
            register(CityProperty) { text -> (binding.leftSection.etTextInput as TextInputEditText).setText(text) }
            register(StreetProperty) { text -> (binding.rightSection.etTextInput as TextInputEditText).setText(text) }
            register(StreetFieldEnabledProperty) { enabled -> binding.rightSection.etTextInput.isEnabled = enabled }
            register(CanApplyProperty) { canApply -> binding.btnOrdersLocationSelectionApply.isEnabled = canApply }
            // Locate is disabled while a lookup runs, so repeated taps cannot start more requests.
            register(IsLocatingProperty) { isLocating -> binding.btnOrdersLocationSelectionLocate.isEnabled = !isLocating }
        }.build()

        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::compute,
            { _, action ->
                when (action) {
                    is LocationSelectionFragmentAction.Navigate -> NavigationManager.execute(requireContext(), action.event)
                    is LocationSelectionFragmentAction.Notify -> SnackbarHelper.showMessage(
                        requireActivity(),
                        action.message,
                        true,
                        null,
                    )

                    is LocationSelectionFragmentAction.ClearResult -> setFragmentResult(action.key, Bundle.EMPTY)
                    is LocationSelectionFragmentAction.SetResult -> setFragmentResult(action.key, action.arg)
                    LocationSelectionFragmentAction.PopBackStack -> parentFragmentManager.popBackStack()
                }
            },
            2,
        )
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Registering later, such as in a click handler, throws
     * IllegalStateException.
     */
    private val resultLauncher =
        registerForActivityResult(f_2()) { activityResult ->
            val result = activityResult.resultCode
            // Only RESULT_OK repeats the location request. Any other result code is dropped
            // without an event.
            if (result == Activity.RESULT_OK) {
                currentLocation(resultLauncher) { range ->
                    viewModel.handleEvent(LocationSelectionFragmentEvent.OnLocationRestored(range))
                }
            }
        }
}
