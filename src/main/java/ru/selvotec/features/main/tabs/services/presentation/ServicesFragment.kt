/*
 * Shows the services list and turns taps on its items into navigation. Each tap emits a ViewModel
 * event chosen by the item's type. Two of those events are observed here and handled by
 * ServicesNavigationHandler. The list state is observed and fed to the adapter, and a state
 * collector is started in the ViewModel's scope on every resume.
 */
package ru.selvotec.features.main.tabs.services.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView
import ru.selvotec.features.main.tabs.services.presentation.adapter.ServicesAdapter

/**
 * Описание:
 * Фрагмент с сервисами
 */
class ServicesFragment : BaseServicesFragment(R.layout.fragment_services) {

    override val viewModel: ServicesViewModel by createViewModelLazy(
        ServicesViewModel::class,
        ServicesViewModelStoreProvider(ServicesFragmentProvider(this))
    )

    /**
     * Item types map to events as follows: STATIONS goes to errorEvents, ORDERS to refreshEvents
     * and GAS_STATIONS to openEvents. Any other type is ignored.
     */
    private val servicesAdapter: ServicesAdapter =
        ServicesAdapter(
            {
                when (it.type) {
                    ServicesType.STATIONS -> viewModel.emit(viewModel.errorEvents)
                    ServicesType.ORDERS -> viewModel.emit(viewModel.refreshEvents)
                    ServicesType.GAS_STATIONS -> viewModel.emit(viewModel.openEvents)
                    else -> {}
                }
            }
        )

    override fun onResume() {
        super.onResume()
        // The coroutine runs in viewModelScope, so it lives until the ViewModel is cleared, and a
        // new one is launched on each resume.
        viewModel.viewModelScope.launch(block = ServicesStateCollector(viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the services observer so that state updates have a list
        // to fill.
        requireView().findViewById<DisposableRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = servicesAdapter
        }

        observe(viewModel.services, ServicesStateObserver(this))
        // Index 0 opens the gas station map, reached from GAS_STATIONS taps. Index 1 opens
        // delivery, reached from ORDERS taps.
        observeEvents(viewModel.openEvents, ServicesNavigationHandler(0,this))
        observeEvents(viewModel.refreshEvents, ServicesNavigationHandler(1,this))

    }
}
