package ru.tinkoff.statist.events.jumpcommon.reliability.circuitbreaker

/**
 * The circuit breaker state named in the jumpcommon reliability events; value is what the events
 * carry.
 */
enum class CircuitBreakerState(val value: String) {
    CLOSED("closed"),
    HALF_OPEN("half-open"),
    OPEN("open");

    override fun toString(): String = value
}
