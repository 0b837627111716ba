/*
 * Shows the screen for a successful refuel order. It binds four view-model values to renderers and
 * wires the close and order-details buttons. The base class sets up first, then each binding and
 * listener is registered, and each one is handed this fragment.
 */
package ru.selvotec.features.gasstation.ordersuccess

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.ui.gasstation.ordersuccess.AmountRenderer
import app.core.ui.gasstation.ordersuccess.BaseRefuelOrderSuccessFragment
import app.core.ui.gasstation.ordersuccess.CloseClickListener
import app.core.ui.gasstation.ordersuccess.OrderDetailsClickListener
import app.core.ui.gasstation.ordersuccess.TimestampRenderer
import com.google.android.material.button.MaterialButton
import ru.selvotec.R
import unnamed.OrderSuccessTextRenderer

class RefuelOrderSuccessFragment :
    BaseRefuelOrderSuccessFragment<RefuelOrderSuccessViewModel>(
        layoutRes = R.layout.fragment_refuel_success,
    ) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Created lazily by viewModels() on first access and kept across configuration changes for as
     * long as this fragment lives.
     */
    override val viewModel: RefuelOrderSuccessViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // amount, orderNumber and description are passed to receive, but timestamp is passed
            // to observe. These are separate base-class calls, so keep each value on its own call
            // when editing.
            receive(amount, AmountRenderer(this@RefuelOrderSuccessFragment))
            // The shared renderer picks the field to show by its index
            receive(orderNumber, OrderSuccessTextRenderer(0, this@RefuelOrderSuccessFragment))
            receive(description, OrderSuccessTextRenderer(1, this@RefuelOrderSuccessFragment))
            observe(timestamp, TimestampRenderer(this@RefuelOrderSuccessFragment))
        }

        view.findViewById<MaterialButton>(R.id.btnClose).setOnClickListener(CloseClickListener(this))
        view.findViewById<MaterialButton>(R.id.btnOrderDetails).setOnClickListener(OrderDetailsClickListener(this))
    }
}
