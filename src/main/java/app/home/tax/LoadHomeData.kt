/*
 * Requests the home modules from the interactor: success stores them through activeHistoryLookup,
 * and an error shows the failure message unless the shared flag is already claimed.
 */
package app.home.tax

import app.context.StateResolver
import java.util.concurrent.atomic.AtomicBoolean

private suspend fun BaseApplicationsViewModel.loadHomeData(uiModel: StateResolver, homeDataLoadFailure: AtomicBoolean) {
    interactor.loadValbeLio(
        onSuccess = { modules ->
            activeHistoryLookup(modules, uiModel)
        },
        onError = {
            showLoadFailure(uiModel, homeDataLoadFailure)
        },
        null
    )
}
