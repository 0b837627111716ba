/*
 * Backs the card requisite editor. requisiteItemState holds the item being edited, and
 * bankListState carries bank lists for one-off display. On the action button, onActionButtonClick
 * saves the form through addRequisiteInteractor in viewModelScope and sends closeScreenEvent when
 * handleResult reports success.
 */
package ru.selvotec.features.editrequisite.presentation

import androidx.lifecycle.viewModelScope
import app.core.data.services.pinkman.Pinkman
import app.core.data.state.LiveStore
import app.core.features.editrequisite.domain.BankItem
import app.core.features.editrequisite.presentation.BaseRequisiteViewModel
import app.core.features.requisites.domain.AddRequisiteInteractor
import app.core.normalizePhone
import kotlinx.coroutines.launch
import ru.selvotec.features.requisites.domain.entity.RequisiteItem

class EditRequisiteCardViewModel(
    val addRequisiteInteractor: AddRequisiteInteractor,
    pinkman: Pinkman,
) : BaseRequisiteViewModel(pinkman, addRequisiteInteractor) {
    val requisiteItemState: LiveStore.State<RequisiteItem> = LiveStore.State()
    /**
     * An event store, so the fragment reacts to each list once, not on every re-observation.
     */
    val bankListState: LiveStore.Event<List<BankItem>> = LiveStore.Event()

    override fun onActionButtonClick(requisiteName: String, cardNumber: String) {
        viewModelScope.launch {
            // With no recipient or no phone, an empty string is used, and it is sent as the value
            // when isByPhone is true.
            val phone = recipient?.phone?.normalizePhone() ?: ""

            // The update targets the id of the item the fragment seeded into requisiteItemState;
            // the recipient's name parts and bankId may be null and are passed as they are.
            handleResult(
                addRequisiteInteractor.updateRequisite(
                    requisiteId = requisiteItemState.requireValue().id,
                    name = requisiteName,
                    value = if (isByPhone) phone else cardNumber,
                    lastName = recipient?.lastName,
                    firstName = recipient?.firstName,
                    middleName = recipient?.middleName,
                    bankId = bankId,
                ),
                onSuccess = {
                    sendEvent(closeScreenEvent)
                }
            )
        }
    }
}
