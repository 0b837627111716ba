/*
 * Binds the active refuel order screen to its view model. Progress, a one-shot close event, the
 * sum and two text fields each get an observer built with this fragment.
 */
package ru.selvotec.features.gasstation.activeorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.selvotec.R
import unnamed.ActiveOrderTextObserver

class RefuelActiveOrderFragment : BaseRefuelActiveOrderFragment(R.layout.fragment_refuel_active_order) {

    private val viewModelDelegate by viewModels<RefuelActiveOrderViewModel>()
    override val viewModel get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.showProgress, ProgressObserver(this))

        observeEvent(viewModel.closeEvent, CloseEventObserver(this))

        observe(viewModel.sumAmount, SumAmountObserver(this))

        // Both text fields use the same observer type, and the leading 0 or 1 is the only
        // difference between the two instances.
        observe(viewModel.litersText, ActiveOrderTextObserver(0, this))
        observe(viewModel.priceText, ActiveOrderTextObserver(1, this))

    }

}
