/*
 * Records the self-employment confirm-button click through the view model's analytics manager,
 * then hands control to the view model's handleResult.
 */
package app.presentation.viewmodel

import app.capture.FragmentScopes
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

internal class ConfirmButtonClickHandler(
    private val viewModel: ScreenViewModel
) {
    suspend operator fun invoke() {
        FragmentScopes.trackEvent(
            viewModel.analyticsManager,
            WorkerAnalyticsEvent.SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED
        )
        viewModel.handleResult()
    }
}
