/*
 * Holds the state for one account screen: the emitters the fragment observes, the account it was
 * opened for, and a lazily built paged list of that account's applications. refreshData reloads
 * accounts in viewModelScope. It posts on unitEvents when Prefs reports the documents as
 * unconfirmed, and it invalidates the current application data source so paging reloads. The data
 * source factory receives this view model along with loadingEvents and flagEvents, so paging can
 * publish loading state through them.
 */
package ru.selvotec.features.balances.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder

import app.common.core.errors.handling.Pinkman
import app.common.core.presentation.BaseViewModel
import app.common.core.state.ViewState
import app.common.features.accounts.domain.AccountsInteractor
import app.common.features.balances.presentation.AccountApplicationsDataSourceFactory
import app.common.features.main.domain.MainInteractor
import app.common.features.main.tabs.home.data.model.ApplicationListItem
import app.common.features.main.tabs.profile.domain.ProfileInteractor
import app.common.views.paging.config.PagingConfigs

import g1.t.g_2

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.selvotec.core.data.prefs.Prefs
import ru.selvotec.features.main.tabs.home.domain.entity.AccountItem
import ru.selvotec.features.main.tabs.home.domain.entity.StoryGroup

class AccountViewModel @Inject constructor(
        private val mainInteractor: MainInteractor,
        private val accountsInteractor: AccountsInteractor,
        profileInteractor: ProfileInteractor,
        pinkman: Pinkman,
        private val prefs: Prefs
) : BaseViewModel<ViewState>(pinkman) {

    val accountEvents = BaseViewModel.LiveDataEmitter<AccountItem>()
    val storyEvents = BaseViewModel.LiveEventEmitter<StoryGroup>()
    val flagEvents = BaseViewModel.LiveDataEmitter<Boolean>()
    val unitEvents = BaseViewModel.LiveEventEmitter<Unit>()
    val withdrawEvents = BaseViewModel.LiveEventEmitter<AccountItem>()
    val replenishEvents = BaseViewModel.LiveEventEmitter<AccountItem>()
    val loadingEvents = BaseViewModel.LiveDataEmitter<Boolean>()
    val messageEvents = BaseViewModel.LiveEventEmitter<String>()

    /**
     * This is null until the fragment binds its navigation argument, and the fragment checks for
     * null to decide whether to bind.
     */
    var selectedAccount: AccountItem? = null
    /**
     * This is set when applicationsPagedList is built; refreshData invalidates whatever data
     * source it currently holds.
     */
    var pagedApplications: LiveData<g_2<Long, ApplicationListItem>>? = null

    /**
     * The launched load and the invalidate are independent: invalidate runs at once, before
     * loadAccounts finishes. On the first call from init, pagedApplications is still null, so only
     * the account load and the documents check happen.
     */
    fun refreshData() {
        viewModelScope.launch {
            accountsInteractor.loadAccounts()

            if (!prefs.isDocumentsConfirmed2()) {
                postEvent(unitEvents)
            }
        }
        pagedApplications?.value?.invalidate()
    }

    /**
     * This is built on its first read only, and selectedAccount?.id is captured then. Setting the
     * account later does not change which applications load, and an unset account passes a null
     * id.
     */
    val applicationsPagedList by lazy {
        val pagedAccountApplications = AccountApplicationsDataSourceFactory(
                viewModelScope,
                accountsInteractor,
                this,
                loadingEvents,
                flagEvents,
                selectedAccount?.id)
        pagedApplications = pagedAccountApplications.dataSourceLiveData
        LivePagedListBuilder(pagedAccountApplications, PagingConfigs.config).build()
    }

    init {
        refreshData()
    }

}
