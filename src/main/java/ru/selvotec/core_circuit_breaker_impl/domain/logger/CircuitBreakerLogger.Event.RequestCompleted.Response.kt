/*
 * Supplies lowercase text labels for circuit breaker states and request outcomes through each
 * constant's value; for example, HALF_OPEN gives "half-open" rather than its enum name.
 */
package ru.selvotec.core_circuit_breaker_impl.domain.logger

sealed class CircuitBreakerLogger {
    enum class State(
        val value: String,
    ) {
        OPEN("open"),
        CLOSED("closed"),
        HALF_OPEN("half-open"),
    }

    sealed class Event {
        sealed class RequestCompleted : Event() {
            enum class Response(
                val value: String,
            ) {
                SUCCEEDED("succeeded"),
                BLOCKED("blocked"),
                FAILED("failed"),
            }
        }
    }
}
