package app.home2

import app.company.model.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the main screen opens, asks it (dialogEvent2) to request the permission to notify. */
class SyncStepAction(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseViewModel.callEvent(viewModel.dialogEvent2)
    }
}
