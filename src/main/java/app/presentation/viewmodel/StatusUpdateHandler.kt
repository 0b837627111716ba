/*
 * Posts the given StatusInfo to the view model's eventFlow as a copy with flag set to true and
 * other fields kept, then calls handleResult.
 */
package app.presentation.viewmodel

internal class StatusUpdateHandler(
    private val viewModel: ScreenViewModel,
    private val statusInfo: StatusInfo
) {
    suspend operator fun invoke() {
        val statusInfo2 = StatusInfo(
            status = statusInfo.status,
            title = statusInfo.title,
            content = statusInfo.content,
            flag = true,
            loading = statusInfo.loading
        )
        viewModel.postValue(viewModel.eventFlow, statusInfo2)
        viewModel.handleResult()
    }
}
