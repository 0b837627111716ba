/*
 * Builds the refuel order screen: each button and field row gets a click listener bound to this
 * fragment, and view model streams feed observers that also receive the fragment. On view creation
 * it finds the pump whose id matches the navigation argument in the station details already held
 * by the view model. If it finds one, it publishes that pump with only the fuel types the pump
 * offers. After that it asks the view model to refresh, then attaches the observers, some through
 * observe and some through observeOnce.
 */
package ru.selvotec.features.gasstation.createorder

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.common.FlagObserver
import app.ui.common.OrderResultObserver
import app.ui.screens.gasstation.createorder.BackClickListener
import app.ui.screens.gasstation.createorder.BaseViewModelFragment
import app.ui.screens.gasstation.createorder.CardNumberObserver
import app.ui.screens.gasstation.createorder.CloseClickListener
import app.ui.screens.gasstation.createorder.CommentObserver
import app.ui.screens.gasstation.createorder.FieldClickListener
import app.ui.screens.gasstation.createorder.FullRightsClickListener
import app.ui.screens.gasstation.createorder.GasStationDetailsObserver
import app.ui.screens.gasstation.createorder.PaymentStateObserver
import app.ui.screens.gasstation.createorder.PumpAndFuelTypesObserver
import app.ui.screens.gasstation.createorder.PumpItem
import app.ui.screens.gasstation.createorder.RefuelClickListener
import app.ui.screens.gasstation.createorder.RefuelOrderArgs
import app.ui.screens.gasstation.createorder.TotalsObserver
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton

class RefuelCreateOrderFragment :
    BaseViewModelFragment<RefuelCreateOrderViewModel>(R.layout.fragment_refuel_order_info) {

    /**
     * Created lazily by the viewModels delegate and scoped to this fragment.
     */
    override val viewModel by viewModels<RefuelCreateOrderViewModel>()
    val args by navArgs<RefuelOrderArgs>()

    var selectedPump: PumpItem? = null
    val pendingItems = mutableListOf<PumpItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * Runs from onViewCreated after super, so requireView has a view here. Each lookup calls
     * findViewById again.
     */
    private fun initView() {
        requireView().findViewById<AppCompatImageButton>(R.id.ibClose).setOnClickListener(CloseClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener(BackClickListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.btnFullRights).setOnClickListener(FullRightsClickListener(this))
        requireView().findViewById<MaterialProgressButton>(R.id.btnRefuel).setOnClickListener(RefuelClickListener(this))
        // Each of these five views gets its own FieldClickListener bound to this fragment, so taps
        // on the row's title, value or arrow all reach the same handler type.
        arrayOf(
            requireView().findViewById<View>(R.id.tvPaymentMethod),
            requireView().findViewById<View>(R.id.tvSelectedPaymentMethod),
            requireView().findViewById<View>(R.id.tvLitersCountTitle),
            requireView().findViewById<View>(R.id.tvSelectedLitersCount),
            requireView().findViewById<View>(R.id.ivArrowIcon),
        ).forEach { view ->
            view.setOnClickListener(FieldClickListener(this))
        }

        val selectedPumpId = args.id
        // Reads the current value without waiting. If details are not loaded yet or no pump
        // matches, the result is null and nothing is published. For example, with args.id 3 and
        // pumps with ids 1 and 2, no pump matches.
        val selectedPumpItem = viewModel.gasStationDetails.value?.pumps?.firstOrNull { pump ->
            pump.id == selectedPumpId
        }

        if (selectedPumpItem != null) {

            // Only reached after the lookup above found a pump, so the details were non-null a
            // moment earlier.
            val allFuelTypeRes = viewModel.gasStationDetails.requireValue().fuelTypes

            // Keeps only the fuel types offered by the selected pump
            val selectedFuelTypeRes = allFuelTypeRes.filter { fuelTypeRes ->
                selectedPumpItem.fuelTypeIds.contains(fuelTypeRes.id)
            }

            // Sends a Pair of the pump and its filtered fuel types. PumpAndFuelTypesObserver is
            // the subscriber registered below.
            viewModel.publish(viewModel.pumpAndFuelTypes, selectedPumpItem to selectedFuelTypeRes)
        }

        // Runs before any observer is attached.
        viewModel.refreshState()

        observe(viewModel.commentText, CommentObserver(this))
        // OrderResultObserver is reused with 0 for the failure stream and 1 for the created
        // stream. FlagObserver likewise takes 0 for loading and 1 for canConfirm.
        observeOnce(viewModel.orderFailed, OrderResultObserver(0, this))
        observeOnce(viewModel.isLoading, FlagObserver(0, this))
        observeOnce(viewModel.orderCreated, OrderResultObserver(1, this))
        observe(viewModel.gasStationDetails, GasStationDetailsObserver(this))
        observe(viewModel.pumpAndFuelTypes, PumpAndFuelTypesObserver(this))
        observe(viewModel.paymentState, PaymentStateObserver(this))
        observe(viewModel.canConfirm, FlagObserver(1, this))
        observe(viewModel.orderTotals, TotalsObserver(this))
        observe(viewModel.cardNumber, CardNumberObserver(this))
    }

    companion object {
        val defaultValue: Int = 0
    }
}
