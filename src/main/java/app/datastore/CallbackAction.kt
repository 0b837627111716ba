package app.datastore

import app.function.UnaryFunction
import app.identity2.CircuitBreaker
import app.identity2.CircuitBreakerConfig
import app.messaging.MessageHandler
import factories.CircuitBreakerFactory
import kotlin.jvm.internal.Lambda

// Shared callback whose behavior is selected by caseIndex; the captured values are cast per case.
// The roles that no built file constructs, and the 3-D Secure toolbar's (13), stand in
// ExternalCallbackAction.
class CallbackAction(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), UnaryFunction {

    override fun invoke(p1: Any?): Any? {
        // Case 7: a new breaker is built on each call, and the registry's primary must be a
        // CircuitBreakerFactory.
        val factory = (capturedA as MessageHandler).primary as CircuitBreakerFactory
        val id = capturedB as String
        val config = capturedC as CircuitBreakerConfig
        return CircuitBreaker(id, config, factory.repository, factory.scheduler, factory.storage, factory.tracker)
    }
}
