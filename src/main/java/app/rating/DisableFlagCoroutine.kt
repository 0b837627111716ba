package app.rating

import app.context.StateResolver
import app.payment3.emitValue

class DisableFlagCoroutine {
    suspend operator fun invoke(receiver: StateResolver) {
        // Navigates back with a false result; EnableFlagCoroutine sends true.
        receiver.emitValue(NavigatedBackWithResult(false))
    }
}
