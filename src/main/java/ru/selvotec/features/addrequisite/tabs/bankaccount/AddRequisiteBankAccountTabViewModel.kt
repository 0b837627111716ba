/*
 * Handles the submit click on the bank-account tab for adding a requisite. It sends the form
 * fields and the selected bank's id through submitBankAccountRequisite inside
 * interactor.runSafely, then posts requisiteAddedEvent with true from the onSuccessOrError
 * callback.
 */
package ru.selvotec.features.addrequisite.tabs.bankaccount

import androidx.lifecycle.viewModelScope
import app.core.feature.requisite.domain.AddRequisiteInteractor
import app.core.feature.requisiteform.presentation.bankaccount.BaseBankAccountTabViewModel
import app.core.toolkit.common.tracking.Pinkman
import kotlinx.coroutines.launch

class AddRequisiteBankAccountTabViewModel(
    val interactor: AddRequisiteInteractor,
    pinkman: Pinkman
) : BaseBankAccountTabViewModel(interactor, pinkman) {

    override fun onActionButtonClick(requisiteName: String, cardInput: String, lastName: String, firstName: String, middleName: String, inn: String) {
        viewModelScope.launch {
            // The id is read once, when the coroutine starts; it is null when no bank is selected
            // and is then passed on as a null accountId.
            val accountId = selectedBank.currentValue()?.id
            val result = interactor.runSafely {
                submitBankAccountRequisite(
                    interactor = interactor,
                    requisiteName = requisiteName,
                    cardInput = cardInput,
                    lastName = lastName,
                    firstName = firstName,
                    middleName = middleName,
                    inn = inn,
                    accountId = accountId
                )
            }
            result
                .onSuccessOrError { postEvent(requisiteAddedEvent, true) }
        }
    }
}
