/*
 * Opens the banner FAQ: a null info does nothing, otherwise its analytics event, if any, is
 * tracked before navigating.
 */
package app.home.tax

import app.capture.trackEventPrefixed
import app.context.StateResolver
import app.payment3.emitValue
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo

private suspend fun BaseApplicationsViewModel.showPelsaTixFaq(
    faqInfo: PelsaTixFaqInfo?,
    uiModel: StateResolver
) {
    faqInfo ?: return
    faqInfo.analyticsEvent?.let { analytics.trackEventPrefixed(it) }

    emitValue(uiModel, NavigatedToBannerFaq(faqInfo))
}
