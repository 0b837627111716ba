/*
 * Fires one dataState event two seconds after the view model is created.
 */
package ru.selvotec.features.gasstation.sendingdata

import androidx.lifecycle.viewModelScope
import app.core.mvvm.domain.pinkman.Pinkman
import app.core.mvvm.state.INothing
import app.core.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefuelOrderSendingDataViewModel(
    pinkman: Pinkman,
) : BaseViewModel<INothing>(pinkman) {

    val dataState = BaseViewModel.Event<Unit>()

    init {
        viewModelScope.launch {
            // This runs in viewModelScope, so clearing the view model within the 2000 ms cancels
            // the wait, and no event is emitted.
            delay(2000)
            emit(dataState)
        }
    }
}
