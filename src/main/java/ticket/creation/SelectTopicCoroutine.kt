package ticket.creation

import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import kotlin.coroutines.Continuation

/** Intent of the topics screen's answer: the ticket takes [topic]. */
class SelectTopicCoroutine(private val topic: TopicModel, completion: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        CoroutineFlowUtils.reduce(syntax) { context: SimpleContext<*> ->
            // Mask 14 keeps the message, the files and the sending flag.
            TicketCreationState.copy(context.state as TicketCreationState, topic, null, null, false, 14)
        }
    }
}
