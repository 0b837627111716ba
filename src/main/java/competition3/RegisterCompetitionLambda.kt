/*
 * Registers for the competition and then calls invalidate on the same view model that
 * LoadCompetitionLambda reads its cached stage from. If the request throws, invalidate is never
 * reached.
 */
package competition3

import app.messaging.MessageHandler
import app.viewmodel.base.DocumentsViewModel
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_competition.data.model.CompetitionRegistrationResp

class RegisterCompetitionLambda(private val repository: MessageHandler, private val competitionId: String) {

    suspend operator fun invoke(scope: CoroutineScope?): CompetitionRegistrationResp {
        val api = repository.primary as CompetitionApi
        val data = api.registerCompetition(competitionId).data

        (repository.tertiary as DocumentsViewModel).invalidate()

        return data
    }
}
