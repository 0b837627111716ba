/*
 * Shows a waiting screen while order data is sent. When the view model fires its dataState event,
 * the screen moves on to the active order screen. The update button gets a listener that holds
 * this fragment.
 */
package ru.selvotec.features.gasstation.sendingdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.mvvm.state.INothing
import app.core.ui.gasstation.sendingdata.BaseRefuelOrderSendingDataFragment
import app.core.ui.gasstation.sendingdata.UpdateClickListener
import com.google.android.material.button.MaterialButton
import ru.selvotec.R

class RefuelOrderSendingDataFragment :
    BaseRefuelOrderSendingDataFragment<RefuelOrderSendingDataViewModel, INothing>(
        layoutRes = R.layout.fragment_refuel_sending_data,
    ) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override val viewModel: RefuelOrderSendingDataViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Each dataState event navigates through the action to the active order fragment. It
            // passes two nulls and the extras from navigatorExtras().
            observe(dataState) {
                requireNavController().navigateSafe(
                    R.id.action_refuelOrderSendingDataFragment_to_refuelActiveOrderFragment,
                    null,
                    null,
                    navigatorExtras(),
                )
            }
        }

        view.findViewById<MaterialButton>(R.id.btnUpdate).setOnClickListener(UpdateClickListener(this))
    }
}
