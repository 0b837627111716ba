/*
 * Loads the home screen's state from prefs and several interactors and exposes it as state and
 * event holders. Init calls refreshData, which fills the header from prefs, refreshes accounts,
 * and starts the stories, balance and company loads together, clearing isRefreshing only after all
 * three finish. Two lazily built paged lists, for stories and for accounts, are invalidated at the
 * end of every refresh. pagedStories is set only when storiesPagedList is first read, so until
 * then its invalidation is skipped.
 */
package ru.selvotec.features.main.tabs.home.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.shared.core.analytics.tracking.Pinkman
import app.shared.core.domain.BaseInteractor
import app.shared.core.presentation.BaseViewModel
import app.shared.createPagedLiveData
import app.shared.features.accounts.domain.AccountsInteractor
import app.shared.features.company.choose.domain.ChooseCompanyInteractor
import app.shared.features.main.domain.MainInteractor
import app.shared.features.main.tabs.home.data.model.HomeItemType.BALANCE
import app.shared.features.main.tabs.home.data.model.HomeItemType.BALANCE_LIST
import app.shared.features.main.tabs.home.data.source.StoriesDataSourceFactory
import app.shared.features.main.tabs.home.domain.entity.BalanceItem
import app.shared.features.main.tabs.home.domain.entity.BalanceListItem
import app.shared.features.main.tabs.home.domain.entity.FeedItem
import app.shared.features.main.tabs.profile.domain.ProfileInteractor
import app.shared.ui.paging.config.PagingSettings
import g1.t.g_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ru.selvotec.core.data.prefs.Prefs
import ru.selvotec.features.main.tabs.home.domain.entity.AccountItem
import ru.selvotec.features.main.tabs.home.domain.entity.StoryGroup

class HomeViewModel(
    val mainInteractor: MainInteractor,
    val profileInteractor: ProfileInteractor,
    val accountsInteractor: AccountsInteractor,
    val chooseCompanyInteractor: ChooseCompanyInteractor,
    pinkman: Pinkman,
    val prefs: Prefs
) : BaseViewModel<BaseInteractor>(pinkman) {

    val userName = StateData<String>()

    val userAvatar = StateData<String?>()

    val companyName = StateData<String?>()

    val hasProfile = StateData<Boolean>()

    val storyGroups = StateData<List<StoryGroup>>()

    val selectedStory = EventData<StoryGroup>()

    val isStoriesVisible = StateData(true)

    // stories
    val accountsSnapshot = StateData<Boolean>()
    var pagedStories: LiveData<g_2<Long, FeedItem>>? = null
    /**
     * The factory gets accountsSnapshot as its snapshot and this view model as its tracker, and
     * its source LiveData is kept in pagedStories for later invalidation.
     */
    val storiesPagedList by lazy {
        val d = StoriesDataSourceFactory(
            scope = viewModelScope,
            interactor = mainInteractor,
            pinkman = this,
            snapshot = accountsSnapshot
        )
        pagedStories = d.sourceLiveData

        LivePagedListBuilder(d, PagingSettings.config).build()
    }

    // company
    var isCompanyChecked = false
    val companyChooserEvent = EventData<Unit>()
    val navigateToCompanies = EventData<Unit>()

    val showError = EventData<Unit>()
    val showDialog = EventData<Unit>()

    val isRefreshing = StateData<Boolean>()

    val toastMessage = EventData<String>()
    val logoutEvent = EventData<Unit>()
    val accountSelected = EventData<AccountItem>()

    // available balance
    val balanceItem = LiveDataValue<BalanceItem>()
    val balanceAccount = LiveDataValue<BalanceListItem>()

    /**
     * Lazily built paged accounts list: the first page comes from loadAccounts() and later pages
     * from loadAccounts(lastKey), with isRefreshing passed in.
     */
    val sourceFlow by lazy {
        createPagedLiveData(
            viewModelScope,
            isRefreshing,
            this,
            { accountsInteractor.loadAccounts() },
            { lastKey -> accountsInteractor.loadAccounts(lastKey) }
        )
    }

    init {
        refreshData()
    }

    fun refreshData() {
        updateText(userAvatar, prefs.getCompanyName2())
        updateText(companyName, prefs.getCompanySubName2())
        update(hasProfile, prefs.isAnonymCompany2())

        // Set before any load starts; it is cleared only after every awaited query has finished.
        update(isRefreshing, true)

        // This launch is not among the awaited queries, so isRefreshing can turn false before the
        // account refresh completes.
        viewModelScope.launch {
            accountsInteractor.refreshAccounts()
        }

        viewModelScope.launch {
            val queries = listOf(
                // stories
                async {
                    mainInteractor.loadStories().handle { stories ->
                        if (stories.isNotEmpty()) {
                            update(storyGroups, stories)
                        }
                    }
                },
                // balance
                async {
                    profileInteractor.loadBalance().handle { dataList ->
                        val balanceList = dataList.firstOrNull {
                            it.type == BALANCE_LIST
                        } as? BalanceListItem
                        val singleBalance = dataList.firstOrNull {
                            it.type == BALANCE
                        } as? BalanceItem
                        // The list balance wins over the single one. If both are present and
                        // available, balanceAccount is shown and balanceItem hidden. If neither is
                        // available, both keep their earlier state.
                        if (balanceList != null && balanceList.isAvailable) {
                            show(balanceAccount, balanceList)
                            hide(balanceItem)
                        } else if (singleBalance != null && singleBalance.isAvailable) {
                            show(balanceItem, singleBalance)
                            hide(balanceAccount)
                        }
                    }
                },
                // companies
                async { chooseCompany() }
            )
            // Sent before awaiting, so navigation can fire while the three loads are still
            // running.
            if (!prefs.isDocumentsConfirmed2())
                send(navigateToCompanies)
            queries.awaitAll()

            update(isRefreshing, false)
        }
        // Reload both paged lists from their sources
        sourceFlow.value?.dataSource?.invalidate()
        pagedStories?.value?.invalidate()
    }

    suspend fun chooseCompany() {
        // Requests companies starting at 0; the success block is empty, so no state here is
        // updated from the result.
        chooseCompanyInteractor.loadCompanies(0).handle { }
    }

}
