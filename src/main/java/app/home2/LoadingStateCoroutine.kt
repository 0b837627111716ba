package app.home2

import app.company.model.BaseViewModel

public class LoadingStateCoroutine(
    private val viewModel: HomeViewModel,
    ) {

    public suspend fun run() {
        BaseViewModel.setValue(this.viewModel.loadingState, true)
        this.viewModel.loadCompanies(true)
        BaseViewModel.setValue(this.viewModel.loadingState, false)
        // Read only after loading ends, so the toast gets the value current at that point.
        val event = this.viewModel.suspiciousDeviceEvent.current()
        BaseViewModel.emit(this.viewModel.toastEvent2, event)
    }
}
