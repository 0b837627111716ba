package app.details

import app.messaging.MessageHandler
import loading.LoadDictionariesAction
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import receipt.fetch.fetchReceiptCoroutine

/** The receipt row's click: the screen opens the receipt's page ([ShownReceipt]); no receipt, nothing. */
fun showReceipt(viewModel: ApplicationDetailsViewModel) = viewModel.intent {
    val receipt = viewModel.application.receipt ?: return@intent
    postSideEffect(ShownReceipt(receipt.url))
}

/**
 * The annul button's click: the reasons of the server's "cancel_receipt_reasons" dictionary go to
 * the screen ([AnnulReceiptReasonsLoaded]) to choose from; the button waits while they load, and a
 * failed load leaves it as it was.
 */
fun loadAnnulReasons(viewModel: ApplicationDetailsViewModel) = viewModel.intent {
    reduce { ApplicationDetailsState.copy(state as ApplicationDetailsState, true, 1) }
    val dictionaries = runCatching { LoadDictionariesAction(viewModel.handle.dictionaries as MessageHandler)() }
    reduce { ApplicationDetailsState.copy(state as ApplicationDetailsState, false, 1) }
    val reasons = dictionaries.getOrNull()?.firstOrNull { it.name == "cancel_receipt_reasons" } ?: return@intent
    postSideEffect(AnnulReceiptReasonsLoaded(reasons.options))
}

/**
 * A chosen reason annuls the operation's receipt on the server (the receipt is the payment's, by
 * its id); once annulled the receipt is no longer active.
 */
fun annulReceipt(viewModel: ApplicationDetailsViewModel, reasonCode: String) = viewModel.intent {
    reduce { ApplicationDetailsState.copy(state as ApplicationDetailsState, true, 1) }
    val annulled = runCatching { viewModel.handle.fetchReceiptCoroutine(viewModel.application.id, reasonCode) }.isSuccess
    reduce { ApplicationDetailsState.copy(state as ApplicationDetailsState, false, if (annulled) 0 else 1) }
}
