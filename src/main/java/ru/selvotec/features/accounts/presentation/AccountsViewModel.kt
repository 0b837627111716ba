/*
 * Drives an accounts screen: each refresh fills texts from stored company prefs, then loads
 * accounts, stories, balance and the company list concurrently, publishing results into observable
 * state holders and one-shot events. Progress is shown before the loads start and is hidden only
 * after the stories, balance and company queries finish. The account load is not awaited. The
 * lazily built loader receives chooseCompany and refreshData as its two actions.
 */
package ru.selvotec.features.accounts.presentation

import androidx.lifecycle.viewModelScope
import app.core.base.data.errors.Pinkman
import app.core.base.domain.SafeRunner
import app.core.base.presentation.BaseViewModel
import app.core.base.presentation.BaseViewModel.EventData
import app.core.base.presentation.BaseViewModel.OptionalData
import app.core.base.presentation.BaseViewModel.StateData
import app.core.createLoader
import app.core.features.accounts.domain.AccountsInteractor
import app.core.features.company.choose.domain.ChooseCompanyInteractor
import app.core.features.main.domain.MainInteractor
import app.core.features.main.tabs.home.balance.entity.Balance
import app.core.features.main.tabs.profile.domain.ProfileInteractor
import app.core.lazyValue
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ru.selvotec.core.data.prefs.Prefs
import ru.selvotec.features.main.tabs.home.domain.entity.AccountItem
import ru.selvotec.features.main.tabs.home.domain.entity.StoryGroup

class AccountsViewModel(
    private val accountsInteractor: AccountsInteractor,
    private val mainInteractor: MainInteractor,
    private val profileInteractor: ProfileInteractor,
    private val chooseCompanyInteractor: ChooseCompanyInteractor,
    pinkman: Pinkman,
    val prefs: Prefs,
) : BaseViewModel<SafeRunner>(pinkman) {
    private var refreshing = false
    val titleState = StateData<String>()
    val subtitleState = StateData<String>()
    val nameState = StateData<String>()
    val errorState = StateData<Boolean>()
    val loadingState = StateData<Boolean>()
    val storiesState = StateData<List<StoryGroup>>()
    val balanceState = OptionalData<Balance>()
    val storyGroupEvents = EventData<StoryGroup>()
    val companyEvents = EventData<Unit>()
    val navigationEvents = EventData<Unit>()
    val progressState = StateData<Boolean>()
    val messageEvents = EventData<String>()
    val closeEvents = EventData<Unit>()
    val accountItemEvents = EventData<AccountItem>()

    /**
     * Built on first access, so no loader exists until screenState is read.
     */
    val screenState by lazyValue {
        createLoader(viewModelScope, progressState, this, { chooseCompany() }, { refreshData() })
    }

    init {
        // Kotlin runs initializers in textual order, so every state holder declared above exists
        // before the first refresh starts.
        refreshData()
    }

    fun refreshData() {
        setTextState(subtitleState, prefs.companyName)
        setTextState(nameState, prefs.companySubName)
        // loadingState mirrors the anonymous-company flag and does not track network progress,
        // which is progressState's job.
        setState(loadingState, prefs.isAnonymCompany)
        setState(progressState, true)
        viewModelScope.launch {
            // This load runs in its own coroutine outside the awaited group, so progress can be
            // hidden before accounts arrive.
            accountsInteractor.loadAccounts()
        }
        // Runs the three queries in parallel and hides the progress once all of them finish
        viewModelScope.launch {
            val storiesQuery = async {
                handleResult(mainInteractor.loadStories()) {
                    // An empty result leaves any previously shown stories in place rather than
                    // clearing them.
                    if (it.isNotEmpty()) {
                        setState(storiesState, it)
                    }
                }
            }
            val balanceQuery = async {
                handleResult(profileInteractor.loadBalance()) { balance ->
                    if (balance != null && balance.enabled && balance.items.isNotEmpty()) {
                        // Published only when the balance is present, enabled and has items;
                        // otherwise the old value is cleared so a stale balance is not shown.
                        setData(balanceState, balance)
                    } else {
                        clearData(balanceState)
                    }
                }
            }
            val chooseCompany = async {
                chooseCompany()
            }
            if (!prefs.isDocumentsConfirmed) {
                // Sent right after the queries start, without waiting for their results.
                sendEvent(companyEvents)
            }
            listOf(storiesQuery, balanceQuery, chooseCompany).awaitAll()
            setState(progressState, false)
        }
    }

    private suspend fun chooseCompany() {
        // Requests companies with argument 0 and raises errorState only when the returned list is
        // empty.
        handleResult(chooseCompanyInteractor.loadCompanies(0)) { companies ->
            setState(errorState, companies.isEmpty())
        }
    }
}
