package competition3

import app.messaging.MessageHandler
import app.viewmodel.base.DocumentsViewModel
import kotlinx.coroutines.CoroutineScope
import app.cache5.get

class LoadCompetitionLambda(
    private val repository: MessageHandler,
    private val refresh: Boolean,
    private val competitionId: String,
) {

    suspend operator fun invoke(scope: CoroutineScope?): Any? {
        val viewModel: DocumentsViewModel = repository.tertiary as DocumentsViewModel
        // The stage request is passed uncalled to the view model's cached state, with the refresh
        // flag: the stored stage is kept unless a refresh is asked for.
        return viewModel.state.get(refresh, GetCompetitionStageLambda(repository, competitionId))
    }
}
