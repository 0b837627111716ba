package app.rating

import app.context.StateResolver
import app.payment3.emitValue
import kotlin.coroutines.Continuation

class DisableFlagCoroutine() : suspend (StateResolver) -> Unit {
    /** The form that the compiled callers build it in (the lambda's arity and completion, unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: Continuation<*>?) : this()

    override suspend operator fun invoke(receiver: StateResolver) {
        // Navigates back with a false result; EnableFlagCoroutine sends true.
        receiver.emitValue(NavigatedBackWithResult(false))
    }
}
