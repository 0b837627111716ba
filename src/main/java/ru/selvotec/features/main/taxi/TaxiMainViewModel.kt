/*
 * Builds the main screen's state from settings, the profile and the store's menu type flow. In
 * init, two coroutines start in viewModelScope: one subscribes to settings and the profile, the
 * other collects the menu type flow. Both feed the State and Event holders that TaxiMainFragment
 * observes.
 */
package ru.selvotec.features.main.taxi

import androidx.lifecycle.viewModelScope
import core.app.arch.error.handling.Pinkman
import core.app.arch.model.ViewCommand
import core.app.arch.presentation.BaseViewModel
import core.app.main.common.data.profile.domain.ProfileInteractor
import core.app.main.common.interactor.MainInteractor
import core.app.main.common.ui.MenuDtoComparator
import core.app.main.settings.data.model.MenuDto
import core.app.main.settings.data.model.MenuType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TaxiMainViewModel(
    mainInteractor: MainInteractor,
    pinkman: Pinkman,
    val profileInteractor: ProfileInteractor
) : BaseViewModel<ViewCommand>(pinkman) {

    val menuItems: BaseViewModel.State<List<MenuDto>> = BaseViewModel.State()

    val homeState: BaseViewModel.State<MenuType> = BaseViewModel.State()

    val orderEvent: BaseViewModel.Event<Unit> = BaseViewModel.Event()
    val homeEvent: BaseViewModel.Event<Unit> = BaseViewModel.Event()

    val badgeCount: BaseViewModel.Event<Int> = BaseViewModel.Event()

    init {

        viewModelScope.launch {

            mainInteractor.getSettings().subscribe { settings ->

                val items = settings.menuDtos.filter { it.isActive }.sortedWith(MenuDtoComparator())
                // An empty active list is never posted, so observers keep the last menu they
                // received; for example, if every MenuDto is inactive, menuItems stays unchanged.
                if (items.isNotEmpty()) {
                    postState(menuItems, items)
                }

                // The home type comes from the first isHome item in the full, unfiltered list,
                // whether active or not; if no item is flagged, homeState is left as it was.
                settings.menuDtos.firstOrNull { it.isHome }?.let {
                    setState(homeState, it.type)
                }
            }

            profileInteractor.getProfile(false).subscribe {

                // A null profile, or one that is not enabled, sends no event.
                if (it?.enabled == true) {
                    // Status id 2 sends homeEvent and any other id sends orderEvent, so each
                    // enabled profile emission sends exactly one navigation event.
                    if (it.status.id == 2L)
                        sendEvent(homeEvent)
                    else sendEvent(orderEvent)
                }
            }
        }

        // Collection gets its own launch because collect suspends while the flow keeps emitting,
        // and any code after it in the same coroutine would wait.
        viewModelScope.launch {

            mainInteractor.store.menuTypeFlow.collect(MainStateCollector(this@TaxiMainViewModel))
        }
    }

    // Forwards every emitted menu type to homeState
    private class MainStateCollector(
        private val viewModel: TaxiMainViewModel
    ) : FlowCollector<MenuType> {

        /**
         * homeState is also written from settings, so it holds whichever value arrived last.
         */
        override suspend fun emit(value: MenuType) {
            viewModel.setState(viewModel.homeState, value)
        }
    }
}
