/*
 * Identifies the three circuit breaker states: open, closed and half-open.
 */
package ru.selvotec.core_circuit_breaker_impl.domain

sealed class CircuitBreakerState {
    enum class Id {
        OPEN,
        CLOSED,
        HALF_OPEN,
    }
}
