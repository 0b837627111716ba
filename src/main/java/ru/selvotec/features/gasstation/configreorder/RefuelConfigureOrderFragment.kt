/*
 * Drives the order-configuration screen of the refuel flow. On view creation it attaches click
 * listeners to close, back, refuel and the payment-method area, and asks the view model to refresh
 * payment state. It then observes the refuel event, order values, payment state and confirm state.
 * Sum and liters fields get focus listeners and text watchers, and last, two rows of quick-pick
 * steps are built. Every listener and observer receives this fragment rather than holding its own
 * view references.
 */
package ru.selvotec.features.gasstation.configreorder

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton
import ru.selvotec.formatAmount
import ru.selvotec.getColorFromAttr
import ru.selvotec.setVisible
import unnamed.ConfirmStateObserver
import unnamed.OrderValueObserver
import unnamed.PaymentTextObserver

class RefuelConfigureOrderFragment : BaseRefuelConfigureOrderFragment(R.layout.fragment_refuel_order_configuration) {

    companion object {
        internal const val DEFAULT_STYLE = 0
    }

    private val viewModelDelegate by viewModels<RefuelConfigureOrderViewModel>()
    override val viewModel get() = viewModelDelegate

    var sumChanged = false
    var litersChanged = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageButton>(R.id.ibClose).setOnClickListener(CloseClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener(BackClickListener(this))
        requireView().findViewById<MaterialProgressButton>(R.id.btnRefuel).setOnClickListener(RefuelClickListener(this))

        // All five views open the same payment-method action, and each gets its own listener
        // instance.
        listOf(
            requireView().findViewById<View>(R.id.ivArrowIcon),
            requireView().findViewById<View>(R.id.tvPaymentMethod),
            requireView().findViewById<View>(R.id.tvSelectedPaymentMethod),
            requireView().findViewById<View>(R.id.tvSelectedLitersCount),
            requireView().findViewById<View>(R.id.tvLitersCountTitle)
        ).forEach {
            it.setOnClickListener(PaymentMethodClickListener(this))
        }

        viewModel.refreshPaymentState()
        // The liters title is hidden right after it receives a click listener, and that listener
        // stays attached if the title is shown later.
        requireView().findViewById<View>(R.id.tvLitersCountTitle).setVisible(false)

        observeEvent(viewModel.refuelEvent, RefuelEventObserver(this))

        // Liters and amount share one observer type, told apart by the leading 0 or 1. canConfirm
        // with isEnabled, and cardBalance with selectedPayment, are paired the same way.
        observe(viewModel.orderLiters, OrderValueObserver(0, this))
        observe(viewModel.orderAmount, OrderValueObserver(1, this))

        observe(viewModel.paymentState, PaymentStateObserver(this))

        observe(viewModel.canConfirm, ConfirmStateObserver(0, this))
        observe(viewModel.cardBalance, PaymentTextObserver(0, this))
        observe(viewModel.selectedPayment, PaymentTextObserver(1, this))
        observe(viewModel.isEnabled, ConfirmStateObserver(1, this))

        // etSum and etLiters are looked up once as TextInputEditText for the focus listeners and
        // once as TextView for the watchers. Both lookups return the same view.
        requireView().findViewById<TextInputEditText>(R.id.etSum).setOnFocusChangeListener(SumFocusChangeListener(this))
        requireView().findViewById<TextInputEditText>(R.id.etLiters).setOnFocusChangeListener(LitersFocusChangeListener(this))
        requireView().findViewById<TextView>(R.id.etSum).addTextChangedListener(SumTextWatcher(this))
        requireView().findViewById<TextView>(R.id.etLiters).addTextChangedListener(LitersTextWatcher(this))

        setupButtonsLitersSum()
    }

    private fun setupButtonsLitersSum() {
        // Sum steps run from 1000 to 5000 in steps of 500, which gives nine buttons: 1000, 1500,
        // …, 5000.
        for (i in 1000..5000 step 500) {
            // The item is inflated with no parent. If the fragment has no activity, the optional
            // chain makes pumpitem null.
            val pumpitem = activity?.layoutInflater?.inflate(R.layout.gas_column_number, null)

            val bdi = BigDecimal.valueOf(i.toLong())
            val text = formatAmount(bdi).toString()

            val listener = SumStepClickListener(this)

            val pumpInfo = pumpitem?.findViewById<RelativeLayout>(R.id.column_number_info)
            val pumpContainer = pumpitem?.findViewById<LinearLayout>(R.id.pump_container)
            val columnNumber = pumpitem?.findViewById<TextView>(R.id.tvColumnNumber)
            val columnAvailability = pumpitem?.findViewById<TextView>(R.id.column_availability)

            columnNumber?.text = text

            // The step value is stored as a Long on the clickable container's tag, so the value
            // travels with the tapped view.
            pumpContainer?.tag = bdi.toLong()
            pumpContainer?.setOnClickListener(listener)

            // Hides the availability label that the shared item layout carries, so only the
            // formatted value shows.
            columnAvailability?.visibility = View.GONE
            columnNumber?.setTextColor(requireContext().getColorFromAttr(R.attr.textColorBody2))

            requireView().findViewById<LinearLayout>(R.id.llSumSteps).addView(pumpInfo)
        }

        // Volume steps run from 15 to 100 in steps of 5, which gives eighteen buttons: 15, 20, …,
        // 100.
        for (i in 15..100 step 5) {
            val pumpitem = activity?.layoutInflater?.inflate(R.layout.gas_column_number, null)

            val bdi = BigDecimal.valueOf(i.toLong())
            // Built like the sum row, except formatAmount gets an extra argument and taps go to a
            // volume listener.
            val text = formatAmount(bdi, "\u043B").toString()

            val listener = VolumeStepClickListener(this)

            val pumpInfo = pumpitem?.findViewById<RelativeLayout>(R.id.column_number_info)
            val pumpContainer = pumpitem?.findViewById<LinearLayout>(R.id.pump_container)
            val columnNumber = pumpitem?.findViewById<TextView>(R.id.tvColumnNumber)
            val columnAvailability = pumpitem?.findViewById<TextView>(R.id.column_availability)

            columnNumber?.text = text

            pumpContainer?.tag = bdi.toLong()
            pumpContainer?.setOnClickListener(listener)

            columnAvailability?.visibility = View.GONE
            columnNumber?.setTextColor(requireContext().getColorFromAttr(R.attr.textColorBody2))

            // On every pass of this loop, this colours the tvColumnNumber found in the fragment's
            // own view, not the one in the new item.
            val columnNumber2 = requireView().findViewById<TextView>(R.id.tvColumnNumber)
            columnNumber2.setTextColor(requireContext().getColorFromAttr(R.attr.textColorBody2))

            requireView().findViewById<LinearLayout>(R.id.llVolumeSteps).addView(pumpInfo)
        }
    }

}
