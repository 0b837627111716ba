/*
 * Builds the gas station map screen on top of BaseMapFragment by handing this fragment to listener
 * and observer objects that do the actual work. The view model is exposed both as its concrete
 * type and as BaseViewModel, so the base class and this class share one instance. In
 * onViewCreated, the base setup runs first. Then the three buttons are wired and restoreState
 * receives the saved Bundle, which is null on a first launch. Only after that are the stations
 * list, the show-station event and the selected-station event observed.
 */
package ru.selvotec.features.gasstation.gasstationmap.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import core.app.extensions.resources.dimension
import core.app.ui.base.viewmodel.BaseViewModel
import core.app.ui.features.gasstationmap.presentation.BaseMapFragment
import core.app.ui.features.gasstationmap.presentation.ButtonOutlineProvider
import core.app.ui.features.gasstationmap.presentation.HelpClickListener
import core.app.ui.features.gasstationmap.presentation.HistoryClickListener
import core.app.ui.features.gasstationmap.presentation.LastRefuelClickListener
import core.app.ui.features.gasstationmap.presentation.SelectedStationObserver
import core.app.ui.features.gasstationmap.presentation.ShowStationObserver
import core.app.ui.features.gasstationmap.presentation.StationsObserver
import kotlinx.android.synthetic.main.fragment_map_gas_station.*
import ru.selvotec.R

internal class MapGasStationFragment : BaseMapFragment(R.layout.fragment_map_gas_station) {

    /**
     * Created lazily on the first viewModel() call and scoped to this fragment, so it survives
     * configuration changes.
     */
    private val viewModelDelegate = viewModels<MapGasStationViewModel>()

    override fun viewModel() = viewModelDelegate.value

    override fun baseViewModel(): BaseViewModel = viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // BUTTONS
        btnLastRefuel.outlineProvider = ButtonOutlineProvider(
            topMargin = dimension(R.dimen.margin_xl),
            elevation = dimension(R.dimen.elevation_toolbar)
        )
        btnLastRefuel.setOnClickListener(LastRefuelClickListener(this))
        btnHistory.setOnClickListener(HistoryClickListener(this))
        btnHelp.setOnClickListener(HelpClickListener(this))

        restoreState(savedInstanceState)

        // OBSERVERS
        observe(viewModel().stations, StationsObserver(this))
        observeEvent(viewModel().showStationEvent, ShowStationObserver(this))
        observeEvent(viewModel().selectedStationId, SelectedStationObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
