/*
 * Holds the PIN-creation state and the one-shot events that the PIN screen observes. Any stored
 * PIN is removed when the view model is created. After the PIN is saved, companies are loaded. A
 * single company is selected automatically, and otherwise the user is sent to choose one.
 */
package ru.selvotec.features.auth.createpincode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.selvotec.core.data.prefs.Prefs
import ru.selvotec.features.auth.choosecompany.domain.Company
import app.main.features.auth.company.domain.CompanyInteractor
import app.main.base.data.pin.PinRepository
import app.main.base.state.PinState
import app.main.base.presentation.BaseViewModel

class CreatePinViewModel(
    val pinkman: PinRepository,
    private val chooseCompanyInteractor: CompanyInteractor,
    val prefs: Prefs,
) : BaseViewModel<PinState>(pinkman) {

    val clearPinEvent = Event<Unit>()
    val pinSetEvent = Event<Unit>()
    val pinMismatchEvent = Event<Unit>()
    val companySelectEvent = Event<Unit>()
    val termsAcceptedEvent = Event<Unit>()
    val companyRequiredEvent = Event<Unit>()
    val pinReadyEvent = Event<Unit>()
    val pinErrorEvent = Event<Unit>()
    /**
     * The first PIN entry, or empty while no first entry has been made yet.
     */
    var currentPin = ""

    init {
        // Removing the PIN in init means every new instance starts with no stored PIN.
        pinkman.removePin()
    }

    suspend fun loadCompaniesAndEmit() {
        emit(chooseCompanyInteractor.loadCompanies(0)) { companies ->
            companies.singleOrNull()?.let { selectCompany(it) } ?: postEvent(companySelectEvent)
        }
    }

    /**
     * After recording the choice, the flag from prefs decides between termsAcceptedEvent and
     * companyRequiredEvent.
     */
    fun selectCompany(company: Company) {
        chooseCompanyInteractor.onCompanySelected(company)
        viewModelScope.launch {
            postEvent(if (prefs.isDocumentsConfirmed2()) termsAcceptedEvent else companyRequiredEvent)
        }
    }
}
