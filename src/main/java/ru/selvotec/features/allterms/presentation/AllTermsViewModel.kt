/*
 * Loads the terms list when created and again on demand, exposing the list and a loading flag as
 * observable state.
 */
package ru.selvotec.features.allterms.presentation

import androidx.lifecycle.viewModelScope
import app.core.feature.allterms.domain.AllTermsInteractor
import app.core.feature.auth.terms.domain.entity.TermsListItem
import app.core.toolkit.common.tracking.Pinkman
import app.core.toolkit.domain.BaseInteractor
import app.core.toolkit.presentation.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllTermsViewModel(
    val interactor: AllTermsInteractor,
    pinkman: Pinkman
) : BaseViewModel<BaseInteractor>(pinkman) {

    val loadingState = BaseViewModel.StateProperty<Boolean>()
    val openTermsEvent = BaseViewModel.EventProperty<String>()
    val termsState = BaseViewModel.StateProperty<Pair<List<TermsListItem>, Int>>()

    init {
        loadTerms()
    }

    /**
     * The loading flag is set at once; the fetch runs on the IO dispatcher, and both the success
     * and failure paths clear the flag.
     */
    fun loadTerms() {
        setState(loadingState, true)
        viewModelScope.launch {
            try {
                val repository = interactor.repository
                val (paymentTerms, otherTerms) = withContext(Dispatchers.IO) {
                    repository.fetchTerms()
                }
                // Payment terms come first, and their count marks where they end: 3 payment and 5
                // other terms give a list of 8 paired with 3.
                val terms = paymentTerms + otherTerms
                setState(termsState, terms to paymentTerms.size)
                setState(loadingState, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setState(loadingState, false)
            }
        }
    }
}
