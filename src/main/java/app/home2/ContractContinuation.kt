package app.home2

import app.company.model.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the main screen opens, asks it (messageEvent3) to check for an update of the app. */
class ContractContinuation(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseViewModel.callEvent(viewModel.messageEvent3)
    }
}
