/*
 * Connects the bank search screen from HiltBanksSearchFragment to a BankSearchViewModel created by
 * the injected factory. The same instance is returned as both the ChannelViewModel and the
 * SearchViewModel, so the two views share one state.
 */
package ru.selvotec.feature_requisites_impl.presentation.bankssearch

import androidx.fragment.app.viewModels
import bank.search.BankSearchViewModel
import bank.search.HiltBanksSearchFragment
import app.company.model.ChannelViewModel
import app.company.model.LazyProvider as ViewModelFactory
import javax.inject.Inject
import search.SearchViewModel

class BanksSearchFragment : HiltBanksSearchFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val query: String
        get() = "BANKS_SEARCH_REQUEST_ARG_KEY"

    /**
     * viewModels builds the instance lazily on first access, so viewModelFactory must already be
     * injected before getViewModel or searchViewModel is read.
     */
    private val banksSearchViewModel: BankSearchViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): ChannelViewModel {
        return banksSearchViewModel
    }

    override val searchViewModel: SearchViewModel
        get() = banksSearchViewModel

}
