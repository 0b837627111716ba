package app.home2

import app.company.model.BaseViewModel
import app.navigation3.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each link that the app was opened with (MainActivity keeps the intent's "link" in
 * AppLogger.logger) to the screen as alertEvent, which opens it; an empty value is no link.
 */
class SyncStepContinuation(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.logger.collect { link ->
            if ((link as String).isNotEmpty()) {
                BaseViewModel.sendEvent(viewModel.alertEvent, link)
            }
        }
    }
}
