package effects

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

/** The intent syntax's side-effect post under the name that the Java view models call it by. */
object SideEffects {
    /** Posts [effect] to the container of the intent that [resolver] belongs to. */
    @JvmStatic
    suspend fun post(resolver: StateResolver, effect: Any?) = CoroutineFlowUtils.emitValue(resolver, effect)
}
