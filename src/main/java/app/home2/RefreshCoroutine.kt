/*
 * Reloads companies with the flag true while loadingState is held true, then forwards the
 * suspicious-device value as a toast event.
 */
package app.home2

import app.company.model.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class RefreshCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        BaseViewModel.setValue(this.viewModel.loadingState, true)
        this.viewModel.loadCompanies(true)
        BaseViewModel.setValue(this.viewModel.loadingState, false)
        // The value is read only after loadingState has gone back to false, so it is whatever the
        // live data holds once the load has returned.
        val event = this.viewModel.suspiciousDeviceEvent.liveData.value
        BaseViewModel.emit(this.viewModel.toastEvent2, event)
    }
}
