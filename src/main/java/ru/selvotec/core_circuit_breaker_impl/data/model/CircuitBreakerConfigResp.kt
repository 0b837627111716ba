/*
 * Holds circuit breaker settings read from JSON, with all six fields required and non-null.
 */
package ru.selvotec.core_circuit_breaker_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds this type's adapter by looking up the class
 * CircuitBreakerConfigRespJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
data class CircuitBreakerConfigResp(
    @Json(name = "is_circuit_breaker_enabled") val isCircuitBreakerEnabled: Boolean,
    @Json(name = "failure_rate_threshold") val failureRateThreshold: Int,
    @Json(name = "wait_duration_in_open_state") val waitDurationInOpenState: Int,
    @Json(name = "sliding_window_interval") val slidingWindowInterval: Int,
    @Json(name = "minimum_number_of_calls") val minimumNumberOfCalls: Int,
    @Json(name = "permitted_number_of_calls_in_half_open_state") val permittedNumberOfCallsInHalfOpenState: Int,
)
