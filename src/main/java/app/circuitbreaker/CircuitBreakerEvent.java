package app.circuitbreaker;

/**
 * An event of a circuit breaker that its logger receives: a state change, an attempt to reset or
 * a completed request.
 */
public interface CircuitBreakerEvent {
}
