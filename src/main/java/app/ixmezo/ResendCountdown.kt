/*
 * Drives the resend timeout by emitting 59 down to 0, waiting one second before every value except
 * the first. So 59 is sent at once and 0 about 59 seconds later. Positive values call
 * onResendTimerTick, and 0 calls onResendTimerFinished.
 */
package app.ixmezo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * Counts down the OTP resend timeout second by second.
 */
class ResendCountdown(
    private val viewModel: BaseIxmeZoViewModel,
) {

    suspend operator fun invoke() {
        val onFinish = viewModel::onResendTimerFinished
        val onTick = viewModel::onResendTimerTick
        (RESEND_TIMEOUT_SECONDS downTo 0L).asFlow()
            .onEach { secondsLeft ->
                if (secondsLeft != RESEND_TIMEOUT_SECONDS) delay(1_000L)
            }
            .collectLatest { secondsLeft ->
                if (secondsLeft == 0L) onFinish() else onTick(secondsLeft)
            }
    }

    private companion object {
        const val RESEND_TIMEOUT_SECONDS = 59L
    }
}
