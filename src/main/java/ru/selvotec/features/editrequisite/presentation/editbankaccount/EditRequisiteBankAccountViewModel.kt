/*
 * View model behind the bank-account edit screen. It keeps the edited requisite, paired with an
 * optional chosen bank, as state, and publishes bank lists as one-off events. On the toolbar
 * action it sends the typed values, plus the stored requisite's id and bankCode, to the
 * interactor. The block passed to handleResult then navigates to successDirection.
 */
package ru.selvotec.features.editrequisite.presentation.editbankaccount

import androidx.lifecycle.viewModelScope
import app.module.core.data.pinkman.Pinkman
import app.module.core.presentation.ViewModelData
import app.module.features.addrequisite.domain.AddRequisiteInteractor
import app.module.features.banks.domain.entity.Bank
import app.module.features.editrequisite.domain.CheckableBank
import app.module.features.editrequisite.presentation.bankaccount.EditRequisiteBaseViewModel
import kotlinx.coroutines.launch
import ru.selvotec.features.requisites.domain.entity.RequisiteItem

class EditRequisiteBankAccountViewModel(
    private val addRequisiteInteractor: AddRequisiteInteractor,
    pinkman: Pinkman,
): EditRequisiteBaseViewModel(addRequisiteInteractor, pinkman) {

    /**
     * Second is null until a bank is chosen; the fragment then shows the requisite's bankName.
     */
    val requisiteAndBank = ViewModelData.State<Pair<RequisiteItem, Bank?>>()
    val banks = ViewModelData.Event<List<CheckableBank>>()

    override fun onActionButtonClick(requisiteName: String,
                                     cardInput: String,
                                     lastName: String,
                                     firstName: String,
                                     middleName: String,
                                     inn: String
    ) {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            addRequisiteInteractor.requisiteItem(requisiteId = requisiteAndBank.current().first.id,
                                            requisiteName = requisiteName,
                                            cardInput = cardInput,
                                            bankCardNumber = requisiteAndBank.current().first.bankCode,
                                            bankLastName = lastName,
                                            bankFirstName = firstName,
                                            bankMiddleName = middleName,
                                            bankInn = inn
                                        ).handleResult {
                navigate(successDirection)
            }
        }
    }




}
