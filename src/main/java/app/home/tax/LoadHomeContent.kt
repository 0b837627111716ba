/*
 * Runs loadContent with a callback that shows the home load failure message, at most once per
 * shared flag.
 */
package app.home.tax

import app.context.StateResolver
import java.util.concurrent.atomic.AtomicBoolean

private suspend fun BaseApplicationsViewModel.loadHomeContent(uiModel: StateResolver, homeDataLoadFailure: AtomicBoolean) {
    loadContent(uiModel) {
        showLoadFailureOnce(homeDataLoadFailure, uiModel)
    }
}
