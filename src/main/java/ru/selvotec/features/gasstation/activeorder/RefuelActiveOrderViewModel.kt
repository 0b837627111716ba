/*
 * Fills the active-order state once from the shared RefuelOrder instance, then runs a timed
 * sequence: progress turns on after 4 s, and the close event fires 4 s later, 8 s after creation.
 * Because it runs in viewModelScope, the sequence is cancelled if the view model is cleared first.
 */
package ru.selvotec.features.gasstation.activeorder

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.selvotec.core.data.pin.PinManager
import ru.selvotec.core.state.ViewState
import ru.selvotec.core.viewmodel.BaseViewModel
import ru.selvotec.features.gasstation.createorder.data.RefuelOrder

class RefuelActiveOrderViewModel(pinkman: PinManager) : BaseViewModel<ViewState>(pinkman) {

    val showProgress = StateData(false)

    val closeEvent = EventData<Unit>()

    val sumAmount = StateData<BigDecimal>()
    val litersText = StateData<String>()
    val priceText = StateData<String>()

    init {
        val refuelOrder = RefuelOrder.instance
        // A value that does not parse as a decimal leaves sumAmount without a value instead of
        // throwing.
        refuelOrder.orderCountLiters2.toBigDecimalOrNull()?.let { setState(sumAmount, it) }
        setState(litersText, refuelOrder.selectedFuelType2)
        setState(priceText, refuelOrder.selectedPumpNumberPref)
        viewModelScope.launch {
            delay(4_000L)
            setState(showProgress, true)
            delay(4_000L)
            sendEvent(closeEvent)
        }
    }

}
