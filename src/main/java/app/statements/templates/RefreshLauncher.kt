/*
 * Sends ConfigLoader.DEFAULT through the resolver, then starts one single-use collection on the
 * view model with KeyFileStorage.
 */
package app.statements.templates

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class RefreshLauncher(val viewModel: StatementTemplatesViewModel) {
    suspend operator fun invoke(emit: StateResolver){
        CoroutineFlowUtils.sendEvent(emit, ConfigLoader.DEFAULT)

        CoroutineFlowUtils.collectFromSource(viewModel, true, KeyFileStorage(viewModel, true, false))
    }
}
