package app.competition

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class CloseTapHandler(private val viewModel: CompetitionConditionsViewModel) {
    suspend operator fun invoke(input: StateResolver) = viewModel.run {
        competitionAnalytics.run {
            // The tap is tracked before NavigatedBack is emitted, so it is recorded even if
            // emitting suspends or fails.
            tracker.createEvent("conditions.close.tap", null).also {
                tracker.addParameter(it, "__project", "examplecab.feature.competition")
                tracker.addParameter(it, "__version", 2)
                tracker.addParameter(it, "__codegen_version", "0.0.1")
            }.also { tracker.eventConsumer.invoke(it) }
        }
        CoroutineFlowUtils.emitValue(input, ConditionsSideEffect.ConditionsCommand.NavigatedBack)
    }
}
