/*
 * Handles the submit click on the card tab for adding a requisite by running submitCardRequisite
 * inside interactor.runSafely, then posting requisiteAddedEvent with true from the
 * onSuccessOrError callback.
 */
package ru.selvotec.features.addrequisite.tabs.card

import androidx.lifecycle.viewModelScope
import app.core.feature.requisite.domain.AddRequisiteInteractor
import app.core.feature.requisiteform.presentation.BaseCardTabViewModel
import app.core.toolkit.common.tracking.Pinkman
import kotlinx.coroutines.launch

class AddRequisiteCardTabViewModel(
    val interactor: AddRequisiteInteractor,
    pinkman: Pinkman
) : BaseCardTabViewModel(pinkman, interactor) {

    override fun onActionButtonClick(requisiteName: String, cardNumber: String) {
        viewModelScope.launch {
            // Both recipient properties are copied to locals before the suspending call, so the
            // submit uses the values held when the click was handled.
            val currentRecipientName = recipientName
            val currentRecipient = recipient
            val result = interactor.runSafely {
                submitCardRequisite(
                    recipient = currentRecipient,
                    recipientName = currentRecipientName,
                    cardInput = cardNumber,
                    interactor = interactor,
                    requisiteName = requisiteName
                )
            }
            result
                .onSuccessOrError { postEvent(requisiteAddedEvent, true) }
        }
    }
}
