/*
 * Finds the clicked application by id among the stored applications and emits navigation to its
 * details.
 */
package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue
import ui.items.ApplicationItem

suspend fun BaseApplicationsViewModel.selectApplication(application: ApplicationItem, uiModel: StateResolver) {
    // Throws IllegalStateException if no stored application has the id.
    val clickedApplication = checkNotNull(applicationsWrapper?.applications?.firstOrNull { it.id == application.id }) {
        "application can not be null"
    }
    emitValue(uiModel, NavigatedToApplicationDetails(clickedApplication))
}
