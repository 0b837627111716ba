/*
 * Turns each PaymentEvent into uiState changes and one-off actions on the events channel.
 * Conditions are checked from top to bottom, and only the first match runs; an event that matches
 * none is only logged. Progress-type events show a cancelable spinner, and result events clear
 * isLoading. A rejection replaces the card info with one built from the current card selection.
 */
package app.payment.state

import app.payment2.AddressStore
import app.payment2.BaseOrbitViewModel
import app.payment2.CancelEvent
import app.payment2.OrderState
import app.payment2.PaymentEvent
import app.payment2.PaymentRedirectEvent
import app.payment2.PaymentRejectedEvent
import app.payment2.ProcessingEvent
import app.payment2.ServiceLocator
import app.payment2.ThreeDsStartEvent
import app.payment2.TransactionClosedListener
import app.recurrent.PaymentCloseAction
import app.recurrent.PaymentErrorAction
import app.recurrent.PaymentRedirectAction
import app.recurrent.ThreeDsResultAction
import app.recurrent.ThreeDsStartAction
import card.PaymentCardInfo
import issuer.resolve
import kotlinx.coroutines.flow.update
import logging.Logger
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewData
import ru.tinkoff.acquiring.sdk.utils.BankIssuer
import status.PaymentStatusViewData

class PaymentEventHandler(
    private val viewModel: PaymentViewModel
) {
    suspend fun handle(event: PaymentEvent) {
        // Every event is logged before dispatch, including events that no branch handles.
        Logger.debug(event.toString())
        when {
            event == ServiceLocator ||
                    event == CancelEvent ||
                    event == TransactionClosedListener ||
                    event is ProcessingEvent -> {
                // update retries its lambda until the compare-and-set succeeds, so the copy is
                // always built from the latest state.
                viewModel.uiState.update { current ->
                    current.copy(
                        isLoading = true,
                        isCancelable = true,
                        status = PaymentStatusViewData(
                            type = StatusViewData.Type.PROGRESS,
                            titleRes = R.string.acq_commonsheet_processing_title
                        )
                    )
                }
            }

            event is OrderState -> {
                // Loading is cleared before send, which suspends until the channel accepts the
                // action, so the spinner stops even while the action is waiting.
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.events.channel.send(
                    PaymentErrorAction(title = event.b, desc = event.a)
                )
            }

            event is PaymentRedirectEvent -> {
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.events.channel.send(
                    PaymentRedirectAction(
                        paymentId = event.a,
                        mdOrder = event.c
                    )
                )
            }

            // Only the close action is sent; isLoading and status keep their current values.
            event == BaseOrbitViewModel -> {
                viewModel.events.channel.send(PaymentCloseAction())
            }

            event is ThreeDsStartEvent -> {
                viewModel.uiState.update { it.copy(isLoading = false) }
                // trySend does not suspend and its result is not checked, so when the channel
                // cannot take the element at once, the action is not delivered.
                viewModel.events.channel.trySend(
                    ThreeDsStartAction(
                        paymentId = event.a,
                        threeDsData = event.b
                    )
                )
            }

            event is PaymentRejectedEvent -> {
                // This runs before the state update, so if it throws, uiState stays as it was.
                viewModel.paymentIdValidator.validate(event.a, "rejected_payment_id")

                // Under contention the lambda may run more than once, reading cardSelection and
                // resolving the issuer again each time.
                viewModel.uiState.update { current ->
                    val cardSelection = viewModel.cardSelection
                    // A null pan throws IllegalStateException inside update, and no new state is
                    // set.
                    val pan = checkNotNull(cardSelection.card.pan)
                    val panCaption = viewModel.resourceContext.run {
                        BankIssuer.resolve(pan).getCaption(context)
                    }
                    // isCancelable is switched off here, while the progress branch switches it on.
                    current.copy(
                        isLoading = false,
                        isCancelable = false,
                        cardInfo = PaymentCardInfo(
                            card = cardSelection.card,
                            panCaption = panCaption
                        )
                    )
                }
            }

            event is AddressStore -> {
                // This uses trySend, as the ThreeDsStartEvent branch does; a is passed as
                // isSuccess, b as paymentId and c as mdOrder.
                viewModel.events.channel.trySend(
                    ThreeDsResultAction(
                        paymentId = event.b,
                        mdOrder = event.c,
                        isSuccess = event.a
                    )
                )
            }
        }
    }
}
