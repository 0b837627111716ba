/*
 * Fetches the current stage of one competition and maps the reply's subtype to the matching domain
 * model, so the returned model's type tells the caller which stage it is in. As a suspend function
 * object, it can be handed uncalled to the cached state used by LoadCompetitionLambda, which calls
 * it only when it needs a fresh stage.
 */
package competition3

import app.messaging.MessageHandler
import ru.selvotec.feature_competition.data.model.CompetitionAwaitingResultsStageResp
import ru.selvotec.feature_competition.data.model.CompetitionFinishedStageResp
import ru.selvotec.feature_competition.data.model.CompetitionInProgressStageResp
import ru.selvotec.feature_competition.data.model.CompetitionRegistrationStageResp
import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionRegistrationStageModel
import stagemodel.ConditionsModel

class GetCompetitionStageLambda(private val repository: MessageHandler, private val competitionId: String) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val api = repository.primary as CompetitionApi
        // With no else branch, this when compiles only while these four reply classes cover every
        // subtype of Stage, so a new stage type needs a new branch here.
        return when (val stage = api.getCompetitionStage(competitionId).data) {
            is CompetitionRegistrationStageResp -> {
                CompetitionRegistrationStageModel(
                    title = stage.title,
                    text = stage.data.text.blocks,
                )
            }
            is CompetitionInProgressStageResp -> {
                // Stage title and data title are kept apart: data.title heads the conditions,
                // and stage.title becomes the model's title.
                CompetitionInProgressStageModel(
                    conditions = ConditionsModel(
                        title = stage.data.title,
                        blocks = stage.data.text.blocks
                    ),
                    exchangeRateText = stage.data.exchangeRateInfo,
                    title = stage.title,
                    bonusCount = stage.data.bonuses,
                    tickets = stage.data.tickets,
                )
            }
            is CompetitionAwaitingResultsStageResp -> {
                // Awaiting and finished stages carry the same title, message and tickets; only the
                // finished stage adds the winners.
                CompetitionAwaitingResultsStageModel(
                    title = stage.title,
                    message = stage.data.message,
                    tickets = stage.data.tickets,
                )
            }
            is CompetitionFinishedStageResp -> {
                CompetitionFinishedStageModel(
                    title = stage.title,
                    message = stage.data.message,
                    tickets = stage.data.tickets,
                    winners = stage.data.winners,
                )
            }
        }
    }
}
