package app.competition2

import androidx.lifecycle.viewModelScope
import app.auth.AuthMappers
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.context.SimpleContext
import app.context.StateResolver
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.updateState
import app.settings.NavigatorHolder
import competition2.CompetitionWrapper
import competition3.GetCompetitionStageLambda
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel
import ru.selvotec.feature_competition.domain.model.CompetitionRegistrationStageModel
import ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState
import statefactory.Lazies

/**
 * The competition container's view model: loads the competition's stage and opens that stage's
 * screen. A stage that a stage's screen reports as changed opens the new stage's screen; a close
 * request of a stage's screen leaves the container. Pull to refresh is on only after a failed load.
 */
class CompetitionViewModel(
    @JvmField val competitionId: String,
    @JvmField val router: ApiGateway,
    @JvmField val stageChangeReceiver: EventFlowHolder,
    @JvmField val closeNavigationEventReceiver: ContainerEventSender,
    @JvmField val competitionAnalytics: CompetitionWrapper,
    @JvmField val mapper: AuthMappers,
) : ChannelViewModel(), NavigatorHolder {

    override val navigator: StateFlow<*> =
        Lazies.createStateFlow(this, CompetitionContainerState(LoadingState.LOADING, false), null, 2)

    init {
        loadStage(LoadingState.LOADING)
        viewModelScope.launch {
            stageChangeReceiver.flow.collect { stage -> this@CompetitionViewModel.collectFromSource(true) { openStage(stage) } }
        }
        viewModelScope.launch {
            closeNavigationEventReceiver.eventFlow.collect { this@CompetitionViewModel.collectFromSource(true) { emitValue(NavigatedBack.INSTANCE) } }
        }
    }

    /** Pull to refresh: loads the stage again. */
    fun refresh() {
        loadStage(LoadingState.REFRESHING)
    }

    private fun loadStage(loadingState: LoadingState) = collectFromSource(true) {
        updateState { context: Any? ->
            CompetitionContainerState.copy((context as SimpleContext<*>).state as CompetitionContainerState, loadingState, false, 2)
        }
        val result = router.execute { GetCompetitionStageLambda(router.delegate as MessageHandler, competitionId)() }
        updateState(ContainerStateReducer.resetLoading)
        if (result is Success<*>) {
            updateState(ContainerStateReducer.hideLoading)
            openStage(result.value)
        } else {
            updateState(ContainerStateReducer.showLoading)
        }
    }

    private suspend fun StateResolver.openStage(stage: Any?) {
        val event = when (stage) {
            is CompetitionRegistrationStageModel -> NavigatedToRegistration(competitionId)
            is CompetitionInProgressStageModel -> NavigatedToCompetition(competitionId)
            is CompetitionAwaitingResultsStageModel -> NavigatedToAwaitingResults(competitionId)
            is CompetitionFinishedStageModel -> NavigatedToFinished(competitionId)
            else -> return
        }
        emitValue(event)
    }
}
