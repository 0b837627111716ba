/*
 * Loads one competition's current stage and turns it into a navigation side effect for that stage.
 * Creating the container starts three intents: a load that marks the state LOADING, passes a
 * successful result through onStageChanged and then resets loading; a collector that sends each
 * stage from the stage-change flow straight to dispatchStage; and a collector that turns each
 * close event into NavigatedBack. refresh repeats the load with REFRESHING. Only the first stage
 * handled by onStageChanged logs the opening analytics event, and stages from the flow skip both
 * analytics and hideLoading.
 */
package app.competition2

import app.auth.AuthMappers
import app.company.model.ChannelViewModel
import app.identity2.ApiGateway
import competition2.CompetitionWrapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.feature_competition.analytics.CompetitionAnalytics
import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel
import ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState
import ru.tinkoff.statist.events.jumptaxi.feature.competition.CompetitionOpened
import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel as CompetitionDetails
import ru.selvotec.feature_competition.domain.model.CompetitionRegistrationStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionStageModel
import app.navigation2.NavigationUtils.Companion as CompetitionSourceHolder

class CompetitionViewModel @AssistedInject constructor(
    @Assisted private val competitionId: String,
    private val useCase: ApiGateway,
    private val stageChangeReceiver: EventFlowHolder,
    private val closeNavigationEventReceiver: ContainerEventSender,
    private val competitionAnalytics: CompetitionWrapper,
    private val analyticsSession: AuthMappers,
) : ChannelViewModel(),
    ContainerHost<CompetitionContainerState, CompetitionContainerSideEffect> {

    /**
     * Cleared by the first onStageChanged and never set back, so a later refresh sends no second
     * opening event.
     */
    private var isFirstStage: Boolean = true

    override val container: Container<CompetitionContainerState, CompetitionContainerSideEffect> = container(
        initialState = CompetitionContainerState(
            LoadingState.NONE,
            false,
        )
    ) {
        // Each collect below suspends its intent while its flow runs, so the load and both
        // collectors are kept as separate intents.
        intent {
            reduce { CompetitionContainerState.copy(state, LoadingState.LOADING, false, 2) }

            // On a failed result unwrap calls showLoading instead of onSuccess; resetLoading on
            // the next step runs in both cases.
            unwrap(useCase.loadPage(competitionId, true)) { stage ->
                onStageChanged(stage)
            }

            reduce { resetLoading() }
        }

        intent {
            // The cast expects every emitted value to be a CompetitionStageModel; any other value
            // throws ClassCastException in this collector.
            stageChangeReceiver.flow.collect { eventLoad ->
                dispatchStage(eventLoad as CompetitionStageModel)
            }
        }

        intent {
            closeNavigationEventReceiver.eventFlow.collect {
                postSideEffect(NavigatedBack.INSTANCE)
            }
        }
    }

    /** Pull to refresh: the stage is loaded again, as at the start. */
    fun refresh() {
        // Same steps as the initial load, but the state is marked REFRESHING instead of LOADING.
        intent {
            reduce { CompetitionContainerState.copy(state, LoadingState.REFRESHING, false, 2) }
            unwrap(useCase.loadPage(competitionId, true)) { stage -> onStageChanged(stage) }
            reduce { resetLoading() }
        }
    }

    private suspend fun SimpleSyntax<CompetitionContainerState, CompetitionContainerSideEffect>.onStageChanged(
        eventLoad: CompetitionStageModel,
    ) {

        // The when on the next lines is an expression without else, so the four stage types cover
        // every CompetitionStageModel.
        if (isFirstStage) {
            isFirstStage = false
            competitionAnalytics.trackEnterCompetition(
                status = when (eventLoad) {
                    is CompetitionAwaitingResultsStageModel -> CompetitionAnalytics.CompetitionStatus.AWAITING_RESULT
                    is CompetitionFinishedStageModel -> CompetitionAnalytics.CompetitionStatus.FINISHED
                    is CompetitionDetails -> CompetitionAnalytics.CompetitionStatus.IN_PROGRESS
                    is CompetitionRegistrationStageModel -> CompetitionAnalytics.CompetitionStatus.REGISTRATION
                }
            )
        }

        // Runs before the side effect is posted and only on this load path, never for stages from
        // the flow.
        reduce { hideLoading() }

        dispatchStage(eventLoad)

    }

    private suspend fun SimpleSyntax<CompetitionContainerState, CompetitionContainerSideEffect>.dispatchStage(
        eventLoad: CompetitionStageModel,
    ) {

        val competitionId = competitionId

        // Each stage type maps to exactly one navigation side effect that carries the competition
        // id.
        when (eventLoad) {
            is CompetitionRegistrationStageModel -> postSideEffect(
                NavigatedToRegistration(competitionId)
            )

            is CompetitionDetails -> postSideEffect(
                NavigatedToCompetition(competitionId)
            )

            is CompetitionAwaitingResultsStageModel -> postSideEffect(
                NavigatedToAwaitingResults(competitionId)
            )

            is CompetitionFinishedStageModel -> postSideEffect(
                NavigatedToFinished(competitionId)
            )
        }
    }
}

/**
 * Reads and clears the shared pending source, maps the status one-to-one and sends one event. For
 * example, with no pending source and an IN_PROGRESS stage, the event carries the value of
 * Source.PUSH as source and the value of Status.IN_PROGRESS as status.
 */
private fun CompetitionWrapper.trackEnterCompetition(
    status: CompetitionAnalytics.CompetitionStatus,
) {
    // A pending source is used once; without one the opening is attributed to a push
    val source = CompetitionSourceHolder.competitionSource ?: CompetitionOpened.Source.PUSH
    // Clearing means the next opening without a newly set source falls back to PUSH.
    CompetitionSourceHolder.competitionSource = null
    val openedStatus = when (status) {
        CompetitionAnalytics.CompetitionStatus.AWAITING_RESULT -> CompetitionOpened.Status.AWAITING_RESULT
        CompetitionAnalytics.CompetitionStatus.FINISHED -> CompetitionOpened.Status.FINISHED
        CompetitionAnalytics.CompetitionStatus.IN_PROGRESS -> CompetitionOpened.Status.IN_PROGRESS
        CompetitionAnalytics.CompetitionStatus.REGISTRATION -> CompetitionOpened.Status.REGISTRATION
    }
    // All parameters are added to the event before eventConsumer receives it on the last step.
    val event = eventLogger.createEvent("competition.opened", null)
    eventLogger.addParameter(event, "__project", "jumptaxi.feature.competition")
    eventLogger.addParameter(event, "source", source.value)
    eventLogger.addParameter(event, "status", openedStatus.value)
    eventLogger.addParameter(event, "__version", 2)
    eventLogger.addParameter(event, "__codegen_version", "0.0.1")
    eventLogger.eventConsumer(event)
}
