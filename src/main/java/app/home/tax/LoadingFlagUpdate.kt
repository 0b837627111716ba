/*
 * Turns a LoadingState into the loading flag: only LOADING sets it true, and every other state
 * clears it.
 */
package app.home.tax

import app.context.StateResolver
import ru.selvotec.core.presentation.model.LoadingState

private suspend fun BaseApplicationsViewModel.updateLoadingState(uiModel: StateResolver, loadingState: LoadingState) {
    val isLoading = loadingState == LoadingState.LOADING
    updateLoadingFlag(uiModel, isLoading)
}
