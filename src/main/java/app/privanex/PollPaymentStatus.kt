/*
 * Turns loading on, then observes payment status from the repository for up to timeoutMillis. Each
 * status is transformed with PaymentStatusAction and handed to PaymentStatusMapper.
 */
package app.privanex

import app.flows.TransformedFlow
import app.payment2.PaymentStatusAction
import app.payment2.PaymentStatusMapper
import app.paymentstatus.PaymentStatusRepository
import kotlinx.coroutines.flow.flowOn

suspend fun pollPaymentStatus(viewModel: PaymentViewModel, timeoutMillis: Long) {
    viewModel.setLoading(true)
    val repoFlow = viewModel.statusRepository
    val pendingFlow = PaymentStatusRepository.observeStatus(repoFlow, 0, timeoutMillis, 5)
    // Status requests run off the caller's dispatcher
    val contextFlow = pendingFlow.flowOn(zi.o0_2.c)
    val mappedFlow = TransformedFlow(cj.w_2(contextFlow, PaymentStatusAction(viewModel, timeoutMillis, null)), 13)
    // collect suspends the caller until the status flow completes or is cancelled.
    mappedFlow.collect(PaymentStatusMapper(2, timeoutMillis, viewModel))
}
