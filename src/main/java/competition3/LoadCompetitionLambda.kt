package competition3

import app.messaging.MessageHandler
import app.viewmodel.base.DocumentsViewModel
import kotlinx.coroutines.CoroutineScope
import loading.loadState

class LoadCompetitionLambda(
    private val repository: MessageHandler,
    private val refresh: Boolean,
    private val competitionId: String,
) {

    suspend operator fun invoke(scope: CoroutineScope?): Any? {
        val viewModel: DocumentsViewModel = repository.tertiary as DocumentsViewModel
        // The stage request is passed to loadState uncalled, together with the view model state
        // and the refresh flag.
        return loadState(viewModel.state, refresh, GetCompetitionStageLambda(repository, competitionId))
    }
}
