/*
 * Feeds the company list screen. It builds a LiveData paged list from PagedCompanyFactory and
 * exposes loading, button, selection and error state. Selecting a company stores it, tells the
 * interactor, then loads settings for that company in viewModelScope and hands the result to
 * handleCompanySelection.
 */
package ru.selvotec.features.auth.choosecompany.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.shared.core.data.pinkman.Pinkman
import app.shared.core.presentation.BaseViewModel
import app.shared.features.auth.company.domain.CompanyInteractor
import ru.selvotec.features.auth.choosecompany.presentation.PagedCompanyFactory
import app.shared.features.auth.company.presentation.handleCompanySelection
import app.shared.images.request.ImageRequester
import app.shared.utils.list.paging.PagedListSettings
import g1.t.g_2
import h1.f
import kotlinx.coroutines.launch
import ru.selvotec.core.data.prefs.Prefs
import ru.selvotec.features.auth.choosecompany.domain.Company

class ChooseCompanyViewModel(
    private val interactor: CompanyInteractor,
    private val imageLoader: f,
    private val imageRequester: ImageRequester,
    val prefs: Prefs,
    pinkman: Pinkman
) : BaseViewModel<CompanyInteractor>(pinkman) {

    /**
     * Kept so the fragment can repeat the selection after terms are accepted.
     */
    var selectedCompany: Company? = null
    /**
     * Assigned only inside the companyPagedList initializer, so reading it before companyPagedList
     * is first accessed throws UninitializedPropertyAccessException.
     */
    lateinit var dataSourceLiveData: LiveData<g_2<Int, Company>>
    /**
     * lazy defers the build until after construction, so loadingState, which is declared below, is
     * already initialized when it is passed to the factory.
     */
    val companyPagedList by lazy {
        PagedCompanyFactory(viewModelScope, interactor, loadingState, this).run {
            dataSourceLiveData = sourceLiveData
            LivePagedListBuilder(this, PagedListSettings.config).build()
        }
    }

    val loadingState = BaseViewModel.ObservableState<Boolean>()
    val companySelectEvent = BaseViewModel.EventLiveData<Company>()
    val errorEvent = BaseViewModel.EventLiveData<Unit>()
    val buttonEnabled = BaseViewModel.ObservableState<Boolean>()

    fun selectCompany(company: Company) {
        selectedCompany = company
        updateState(loadingState, true)
        interactor.onCompanySelected(company)
        viewModelScope.launch {
            interactor.loadSettingsForCompany().handleResult {
                viewModelScope.launch {
                    handleCompanySelection(it, this@ChooseCompanyViewModel, company)
                }
            }
        }
        updateState(loadingState, false)
    }
}
