/*
 * Feeds the main screen's menu, active tab and navigation events. At creation three viewModelScope
 * coroutines start. One loads settings and then the profile. One copies each tab from the tabs
 * repository's flow into activeTabState. One starts a menu load whose result is ignored. They run
 * independently, so the home tab from settings and a flow emission can reach activeTabState in
 * either order.
 */
package ru.selvotec.features.main.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import shared.kit.core.state.ScreenState
import shared.kit.core.tools.pinkman.Pinkman
import shared.kit.core.viewmodel.BaseViewModel
import shared.kit.features.data.settings.entity.MenuDto
import shared.kit.features.data.settings.entity.MenuType
import shared.kit.features.domain.main.MainInteractor
import shared.kit.features.domain.menu.MenuComparator
import shared.kit.features.domain.profile.logic.interactor.ProfileInteractor

/**
 * Главный ViewModel: меню, активная вкладка и события навигации
 */
class MainViewModel(
    mainInteractor: MainInteractor,
    pinkman: Pinkman,
    private val profileInteractor: ProfileInteractor,
) : BaseViewModel<ScreenState>(pinkman) {

    /**
     * Declared above init because Kotlin runs initializers in textual order, so these exist before
     * init's coroutines use them.
     */
    val menuItemsState = State<List<MenuDto>>()
    val activeTabState = State<MenuType>()
    val primaryNavEvent = Event<Unit>()
    val secondaryNavEvent = Event<Unit>()

    // Выбранная страница
    val selectedPage = Event<Int>()

    fun selectTab(index: Int) {
        sendEvent(selectedPage, index)
    }

    init {
        // Загрузка меню и профиля
        viewModelScope.launch {
            mainInteractor.loadSettings()
                .handleResult { settings ->
                    val menuItems = settings.menuDtos
                        .filter { it.isActive }
                        .sortedWith(MenuComparator())
                    // An empty active list leaves menuItemsState unchanged rather than publishing
                    // an empty menu.
                    if (menuItems.isNotEmpty()) {
                        updateListState(menuItemsState, menuItems)
                    }
                    // Searches all menu entries, not only active ones, so an inactive home entry
                    // still sets the initial tab.
                    settings.menuDtos.firstOrNull { it.isHome }?.let {
                        updateState(activeTabState, it.type)
                    }
                }
            profileInteractor.load(false)
                .handleResult { state ->
                    state?.takeIf { it.shouldNavigate }?.let {
                        // A role id of 2 picks secondaryNavEvent and any other id picks
                        // primaryNavEvent; nothing fires when the state is null or shouldNavigate
                        // is false.
                        triggerEvent(if (it.role.id == 2L) secondaryNavEvent else primaryNavEvent)
                    }
                }
        }

        // Слушаем, какая вкладка открылась
        viewModelScope.launch {
            mainInteractor.tabsRepository.activeTabFlow.collect { tab ->
                updateState(activeTabState, tab)
            }
        }

        // Загрузка меню, результат не используется
        viewModelScope.launch {
            mainInteractor.loadMenu().handleResult {}
        }
    }
}
