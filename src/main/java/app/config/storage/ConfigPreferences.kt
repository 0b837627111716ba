package app.config.storage

import android.content.Context

/**
 * The circuit breaker settings kept on the device, read when the server's settings can't be
 * loaded (ConfigLoadJob). Until settings were stored, the breaker stays off and lets every request
 * through.
 */
class ConfigPreferences(context: Context) {
    private val prefs = context.getSharedPreferences(STATE, Context.MODE_PRIVATE)

    val circuitBreakerEnabled: Boolean get() = prefs.getBoolean("circuitBreakerEnabled", false)
    val failureRateThreshold: Int get() = prefs.getInt("failureRateThreshold", 0)
    val waitDurationInOpenState: Int get() = prefs.getInt("waitDurationInOpenState", 0)
    val slidingWindowInterval: Int get() = prefs.getInt("slidingWindowInterval", 0)
    val minimumNumberOfCalls: Int get() = prefs.getInt("minimumNumberOfCalls", 0)
    val permittedNumberOfCallsInHalfOpenState: Int get() = prefs.getInt("permittedNumberOfCallsInHalfOpenState", 0)

    companion object {
        /** The name of the preferences file that holds the settings. */
        @JvmField
        val STATE = "CircuitBreakerConfig"
    }
}
