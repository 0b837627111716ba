/*
 * Mirrors the gas station interactor's store into this view model. Three coroutines are started in
 * init and tied to viewModelScope. Each one collects a single store flow and ignores null
 * emissions. The selected station and the station details are posted as events. The distance is
 * rounded down and published as a value, paired with a flag that says whether it is in kilometres.
 */
package ru.selvotec.features.gasstation.gasstationselect

import androidx.lifecycle.viewModelScope
import app.client.base.navigation.router.Pinkman
import app.client.base.state.ViewState
import app.client.base.viewmodel.BaseViewModel
import app.client.feature.fuel.stations.domain.GasStationsInteractor
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.selvotec.features.gasstation.gasstationmap.data.entity.GasStationDetailsRes
import ru.selvotec.features.gasstation.gasstationmap.domain.entity.GasStation

class GasStationInfoViewModel(private val gasStationsInteractor: GasStationsInteractor, pinkman: Pinkman) : BaseViewModel<ViewState>(pinkman) {
    val selectedStation = Event<GasStation>()
    val stationDetails = Event<GasStationDetailsRes>()
    val stationId = Value<Long>()
    /**
     * The first element is the rounded-down number to display. The second is true when that number
     * counts kilometres rather than raw units.
     */
    val distanceState = Value<Pair<BigDecimal, Boolean>>()

    init {
        viewModelScope.launch {
            gasStationsInteractor.store.selectedStation.flow.collect {
                if (it != null) post(selectedStation, it)
            }
        }

        viewModelScope.launch {
            gasStationsInteractor.store.distance.flow.collect {
                if (it != null) {
                    // Distances of 1000 or more are shown in whole kilometres
                    val isKm = it >= 1000.toBigDecimal()
                    val value = if (isKm) {
                        // Dividing by 1000 always terminates, so no MathContext is needed. For
                        // example, 2500 becomes 2.5 and is floored to 2, giving the pair (2,
                        // true).
                        it.divide(1000.toBigDecimal()).setScale(0, RoundingMode.FLOOR)
                    } else {
                        // For example, 999.7 is floored to 999, giving the pair (999, false).
                        it.setScale(0, RoundingMode.FLOOR)
                    }
                    update(distanceState, value to isKm)
                }
            }
        }

        viewModelScope.launch {
            gasStationsInteractor.store.stationDetails.flow.collect {
                if (it != null) post(stationDetails, it)
            }
        }
    }
}
