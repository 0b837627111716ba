/*
 * Loads banks for either account or card use and publishes them as observable state. loadBankItems
 * picks the interactor search by sakeOf, wraps it in runSafely, and on success stores the list and
 * whether it is empty. The loading flag is raised at the start when requested and lowered after
 * each attempt. Selections go out as one-shot events carrying the bank and the current sakeOf.
 */
package ru.selvotec.features.banksearch.presentation

import androidx.lifecycle.viewModelScope

import app.shared.core.common.pinkman.PinkmanProvider
import app.shared.core.interactor.BaseInteractor
import app.shared.core.viewmodel.BaseViewModel
import app.shared.core.viewmodel.BaseViewModel.ViewStateEvent
import app.shared.core.viewmodel.BaseViewModel.ViewStateValue
import app.shared.core.viewmodel.handleResult
import app.shared.features.banks.domain.BankSearchInteractor
import app.shared.features.banks.domain.model.BankItem

import kotlinx.coroutines.launch

class BankSearchViewModel(
    private val searchBanksInteractor: BankSearchInteractor,
    pinkman: PinkmanProvider
) : BaseViewModel<BaseInteractor>(pinkman = pinkman) {

    val banks: ViewStateValue<List<BankItem>> = ViewStateValue()
    val bankSelection: ViewStateEvent<Pair<BankItem, SakeOf>> = ViewStateEvent()
    val isEmpty: ViewStateValue<Boolean> = ViewStateValue()
    val isLoading: ViewStateValue<Boolean> = ViewStateValue()

    /**
     * Must be set before the first loadBankItems call, since the when below reads it and an unset
     * lateinit property throws.
     */
    lateinit var sakeOf: SakeOf

    fun loadBankItems(isNeedShowLoader: Boolean, query: String?) {
        viewModelScope.launch {
            update(mutableLiveData = isLoading, update = isNeedShowLoader)

            val result = when (sakeOf) {
                SakeOf.ACCOUNT -> searchBanksInteractor.runSafely {
                    searchAccountBanks(searchBanksInteractor, query = query)
                }

                SakeOf.CARD -> searchBanksInteractor.runSafely {
                    searchCardBanks(searchBanksInteractor, query = query)
                }
            }

            // The error branch leaves banks and isEmpty unchanged, so the previous list stays on
            // screen.
            handleResult(
                result = result,
                onSuccess = { banksResult ->
                    update(mutableLiveData = banks, update = banksResult)
                    update(mutableLiveData = isEmpty, update = banksResult.isEmpty())
                },
                onError = {
                    update(mutableLiveData = isLoading, update = false)
                }
            )

            update(mutableLiveData = isLoading, update = false)
        }
    }

}
