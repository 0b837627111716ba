package intents

import containers.ContainerContext
import kotlin.coroutines.Continuation

/**
 * The body of an intent: runs [transformer] on the syntax made from the container's context.
 * [completion] is unused (null).
 */
class TransformerBlock(
    private val transformer: suspend (Any?) -> Unit,
    private val completion: Continuation<*>?
) : suspend (ContainerContext) -> Unit {
    override suspend fun invoke(context: ContainerContext) {
        transformer(IntentSyntax(context))
    }
}
