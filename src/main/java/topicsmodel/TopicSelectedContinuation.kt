package topicsmodel

import app.context.StateResolver
import app.payment3.emitValue
import app.ticket.topics.NavigatedBackToTicketCreation
import app.ticket.topics.TicketTopicsState
import kotlin.coroutines.Continuation
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import topics.TopicItem

/**
 * A tapped topic row of the topics screen: the topic of the state with the row's id goes back to
 * the ticket form.
 */
class TopicSelectedContinuation(
    private val item: TopicItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        val state = resolver.resolve() as TicketTopicsState
        val topic = state.topics.firstOrNull { (it as TopicModel).id == item.topicId } as TopicModel? ?: return
        resolver.emitValue(NavigatedBackToTicketCreation(topic))
    }
}
