/*
 * Formats a countdown length in seconds as an MM:SS string and sends it, with the view model, to
 * the state resolver as a HomeLoadState event.
 */
package app.ixmezo

import java.util.concurrent.TimeUnit
import app.context.StateResolver
import app.payment3.sendEvent

/**
 * Formats the remaining resend time (MM:SS) and puts it into the state.
 */
class CountdownTimerCoroutine(
    private val countdownInSeconds: Long,
    private val viewModel: BaseIxmeZoViewModel,
) {

    suspend operator fun invoke(context: StateResolver) {
        // Both fields wrap at 60, so 125 s gives 02:05, and 3725 s also gives 02:05 because whole
        // hours are dropped.
        val timeRemaining = String.format(
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(countdownInSeconds) % SECONDS_PER_MINUTE,
            TimeUnit.SECONDS.toSeconds(countdownInSeconds) % SECONDS_PER_MINUTE,
        )
        context.sendEvent(HomeLoadState(viewModel, timeRemaining))
    }

    private companion object {
        const val SECONDS_PER_MINUTE = 60L
    }
}
