/*
 * Calls the exchange endpoint for the stored competition id and returns only the message from the
 * reply's data.
 */
package competition3

import app.messaging.MessageHandler
import kotlinx.coroutines.CoroutineScope

class ExchangeCompetitionLambda(private val repository: MessageHandler, private val competitionId: String) {

    suspend operator fun invoke(scope: CoroutineScope?): String {
        val api = repository.primary as CompetitionApi
        return api.exchangeCompetition(competitionId).data.message
    }
}
