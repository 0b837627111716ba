/*
 * Immutable event recording that the circuit breaker with the given id is now in the given logger
 * state; equals and hashCode use both fields.
 */
package app.circuitbreaker;


import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;
import kotlin.jvm.internal.Intrinsics;

public final class StateChanged implements CircuitBreakerEvent {
    public final CircuitBreakerLogger.State state;
    public final String circuitBreakerId;

    public StateChanged(String circuitBreakerId, CircuitBreakerLogger.State state) {
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.circuitBreakerId = circuitBreakerId;
        this.state = state;
    }

    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        } else if (!(target instanceof StateChanged))
        {
            return false;
        } else {
            StateChanged other = (StateChanged) target;
            if (!Intrinsics.areEqual(this.circuitBreakerId, other.circuitBreakerId))
            {
                return false;
            } else {
                // The state is compared by identity, and only after the ids are equal.
                return this.state == other.state;
            }
        }
    }

    public final int hashCode() {
        // Worked example: an id of "a" has hashCode 97, so the result is 97 * 31 = 3007 plus the
        // state's hash.
        return (this.circuitBreakerId.hashCode() * 31) + this.state.hashCode();
    }

    public final String toString() {
        return "StateChanged(circuitBreakerId=" + this.circuitBreakerId + ", state=" + this.state + ')';
    }
}
