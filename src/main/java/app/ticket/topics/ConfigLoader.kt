package app.ticket.topics

import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ConnectionError
import errors.ConnectionFailed
import kotlin.coroutines.Continuation

/**
 * The topics screen's start: the support desk's settings (its topics) through the tickets'
 * repository become the list's topics; an unreachable server is told to the screen, another failure
 * as the view model's server error.
 */
class ConfigLoader(
    private val viewModel: TicketTopicsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        val repository = viewModel.repository
        when (val result = repository.execute { repository.api.fetchTechSupportInfo() }) {
            is Success<*> -> {
                val topics = (result.value as ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel).topics
                resolver.containerContext.stateReducer { TicketTopicsState(topics) }
            }
            is Failure -> if (result.error is ConnectionError) viewModel.sendEvent(ConnectionFailed) else viewModel.onUnknownServerError()
            else -> Unit
        }
    }
}
