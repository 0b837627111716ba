package circuit;

import java.io.IOException;

/** Thrown instead of a request while the circuit breaker of its endpoint is open. */
public final class CircuitOpenException extends IOException {
    public CircuitOpenException() {
        super("Circuit breaker is open");
    }
}
