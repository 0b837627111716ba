/*
 * Maps the value currently held in replenishmentViewModel.addressState to at most one action on
 * the view model's events channel. It reads that value once, does not observe later changes, and
 * never touches uiState.
 */
package app.payment.state

import app.payment2.CancelEvent
import app.payment2.OrderState
import app.payment2.PaymentRedirectEvent
import app.payment2.PaymentRejectedEvent
import app.payment2.ProcessingEvent
import app.payment2.ThreeDsStartEvent
import app.payment2.TransactionClosedListener
import app.recurrent.PaymentCloseAction
import app.recurrent.PaymentErrorAction
import app.recurrent.PaymentRedirectAction

class InitialStateHandler(
    private val viewModel: PaymentViewModel
) {
    suspend fun handle() {
        // This is a snapshot of the current value only, so each call to handle reads it again.
        val initialEvent = viewModel.dependencies.replenishmentViewModel.addressState.value

        when (initialEvent) {
            is OrderState -> {
                // b is passed as the title and a as the description, the same mapping
                // PaymentEventHandler uses for this type.
                viewModel.events.channel.send(
                    PaymentErrorAction(
                        title = initialEvent.b,
                        desc = initialEvent.a
                    )
                )
            }
            is PaymentRedirectEvent -> {
                viewModel.events.channel.send(
                    PaymentRedirectAction(
                        paymentId = initialEvent.a,
                        mdOrder = initialEvent.c
                    )
                )
            }
            is PaymentRejectedEvent,
            CancelEvent,
            is ThreeDsStartEvent -> {
                // Here a ThreeDsStartEvent closes the payment, whereas PaymentEventHandler answers
                // the same type with ThreeDsStartAction.
                viewModel.events.channel.send(PaymentCloseAction())
            }
            is ProcessingEvent,
            TransactionClosedListener -> {
            }
        }
    }
}
