package app.config.storage

import android.content.Context
import circuitbreaker.config.CircuitBreakerConfig

/**
 * The circuit breaker settings kept on the device, read when the server's settings can't be
 * loaded (ConfigLoadJob): the name that ConfigLoadJob gives the stored settings,
 * circuitbreaker.config.CircuitBreakerConfig, which it reads through (with its defaults while
 * nothing is stored).
 */
class ConfigPreferences(context: Context) {
    private val config = CircuitBreakerConfig(context)

    val circuitBreakerEnabled: Boolean get() = config.isCircuitBreakerEnabled()
    val failureRateThreshold: Int get() = config.getFailureRateThreshold()
    val waitDurationInOpenState: Int get() = config.getWaitDurationInOpenState()
    val slidingWindowInterval: Int get() = config.getSlidingWindowInterval()
    val minimumNumberOfCalls: Int get() = config.getMinimumNumberOfCalls()
    val permittedNumberOfCallsInHalfOpenState: Int get() = config.getPermittedNumberOfCallsInHalfOpenState()
}
