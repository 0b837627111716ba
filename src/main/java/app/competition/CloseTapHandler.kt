/*
 * Handles a tap on the conditions screen's close control by sending a "conditions.close.tap"
 * analytics event tagged with project, version and codegen version, then emitting NavigatedBack
 * into the given StateResolver.
 */
package app.competition

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class CloseTapHandler(private val viewModel: CompetitionConditionsViewModel) {
    suspend operator fun invoke(input: StateResolver) = viewModel.run {
        competitionAnalytics.run {
            competition.createEvent("conditions.close.tap", null).also {
                competition.addParameter(it, "__project", "examplecab.feature.competition")
                competition.addParameter(it, "__version", 2)
                competition.addParameter(it, "__codegen_version", "0.0.1")
            }.also { competition.eventConsumer.invoke(it) }
        }
        // Emitted only after the event reaches the consumer, so the tap is tracked before
        // navigation back.
        CoroutineFlowUtils.emitValue(input, NavigatedBack.INSTANCE)
    }
}
