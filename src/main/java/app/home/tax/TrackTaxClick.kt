/*
 * Records the main tax click analytics event, then emits navigation to the taxes screen.
 */
package app.home.tax

import app.capture.trackEvent
import app.context.StateResolver
import app.payment3.emitValue
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

suspend fun BaseApplicationsViewModel.onClickTaxes(uiModel: StateResolver) {
    analytics.trackEvent(WorkerAnalyticsEvent.MAIN_TAX_CLICKED)
    emitValue(uiModel, NavigatedToTaxes)
}
