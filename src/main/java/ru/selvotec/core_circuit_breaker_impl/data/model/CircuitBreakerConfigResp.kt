package ru.selvotec.core_circuit_breaker_impl.data.model

import md.p_2
import md.u_2

/**
 * All six fields are non-null, and the adapter throws when any key is missing or null.
 */
@u_2(generateAdapter = true)
data class CircuitBreakerConfigResp(
    @p_2(name = "is_circuit_breaker_enabled") val isCircuitBreakerEnabled: Boolean,
    @p_2(name = "failure_rate_threshold") val failureRateThreshold: Int,
    @p_2(name = "wait_duration_in_open_state") val waitDurationInOpenState: Int,
    @p_2(name = "sliding_window_interval") val slidingWindowInterval: Int,
    @p_2(name = "minimum_number_of_calls") val minimumNumberOfCalls: Int,
    @p_2(name = "permitted_number_of_calls_in_half_open_state") val permittedNumberOfCallsInHalfOpenState: Int,
)
