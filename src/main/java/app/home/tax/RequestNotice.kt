/*
 * Runs loadContent with an empty callback, so nothing extra happens there.
 */
package app.home.tax

import app.context.StateResolver

suspend fun BaseApplicationsViewModel.requestData(uiModel: StateResolver) {
    loadContent(uiModel) { }
}
