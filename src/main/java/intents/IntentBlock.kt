package intents

import containers.ContainerContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Starts [block] in [container] and gives back its job. The block sees the container's context:
 * its state, its side effects and its reducer. [registerIdling] has no effect here; [completion] is
 * unused (null).
 */
class IntentBlock(
    private val container: Container<*, *>,
    private val registerIdling: Boolean,
    private val block: suspend (ContainerContext) -> Unit,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Job {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Job =
        (container as Container<Any, Any>).orbit {
            val syntax = this
            block(
                ContainerContext(
                    { syntax.state },
                    { sideEffect -> syntax.postSideEffect(sideEffect!!) },
                    { reducer -> syntax.reduce { reducer(state)!! } }
                )
            )
        }
}
