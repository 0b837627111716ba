/*
 * Prepares the card list screen. A null customer key swaps the screen state for an alarm stub, and
 * a present key loads cards inside withContext(dispatchers.io).
 */
package cards

import cardsui.StubState

import q5.withContext

import rd0.StatusViewData

import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.MenuMode
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewData.Type as StatusType

suspend fun CardsRepository.customizeView(customerKey: String?) {
    if (customerKey == null) {
        // Shows the error stub with a retry action and an empty menu
        while (true) {
            val current = stateFlow.value
            val cause = IllegalStateException("customerKey не должен быть пустым")
            val retry = CardsAction(this, 1, cause).invoke(cause) as () -> Unit
            val statusViewData = StatusViewData(
                StatusType.ALARM,
                R.string.acq_generic_alert_label,
                R.string.acq_generic_stub_description,
                R.string.acq_generic_alert_access,
                buttonAction = retry
            )
            // This is a compare-and-set loop. If another writer changes stateFlow between the read
            // and the set, the copy is rebuilt from the new value and tried again, so no
            // concurrent change is lost.
            if (stateFlow.compareAndSet(
                    current,
                    current.copy(screenState = StubState(statusViewData), menuMode = MenuMode.EMPTY)
                )
            ) {
                break
            }
        }
        return
    }
    withContext(dispatchers.io) {
        loadCards(customerKey)
    }
}
