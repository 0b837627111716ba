/*
 * Loads terms from TermsInteractor and exposes them to the fragment together with a loading flag.
 * Each successful load puts a TermsHeaderItem, titled from a string resource, ahead of the fetched
 * items, so the header always sits at position 0.
 */
package ru.selvotec.features.termswork

import androidx.lifecycle.viewModelScope
import app.common.base.domain.BaseState
import app.common.base.presentation.BaseViewModel
import app.common.base.tools.pin.PinkmanProvider
import app.common.feature.account.profile.domain.interactor.ProfileInteractor
import app.common.feature.auth.terms.model.item.TermsListItem
import app.common.feature.terms.domain.TermsInteractor
import app.common.feature.terms.domain.model.TermsHeaderItem
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.core.data.prefs.Prefs

class TermsCompanyViewModel(
    private val interactor: TermsInteractor,
    private val profileInteractor: ProfileInteractor,
    pinkman: PinkmanProvider,
    private val prefs: Prefs,
) : BaseViewModel<BaseState>(pinkman) {

    val isLoading = BaseViewModel.StateLiveData<Boolean>()
    val messageEvent = BaseViewModel.EventLiveData<String>()
    val termsItems = BaseViewModel.StateLiveData<List<TermsListItem>>()

    val navigateBackEvent = BaseViewModel.EventLiveData<Unit>()

    fun loadTerms() {
        setState(isLoading, true)
        viewModelScope.launch {
            handleResult(
                interactor.runSafely {
                    interactor.fetch()
                },
                onSuccess = {
                    val list = arrayListOf<TermsListItem>().apply {
                        add(TermsHeaderItem(R.string.terms_company_title))
                        addAll(it)
                    }
                    setState(termsItems, list)
                }
            )
            // The flag is cleared once handleResult returns. If a refresh overlaps a running load,
            // the first coroutine to finish clears it while the other is still working.
            setState(isLoading, false)
        }
    }
}
