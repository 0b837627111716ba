/*
 * Immutable event carrying a circuit breaker's id, its logger state, an int current value and an
 * int reference value. equals and hashCode both use all four fields in the same order, so two
 * events built from the same data are equal and hash alike. toString prints every field by name.
 */
package app.circuitbreaker;


import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AttemptToReset implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final CircuitBreakerLogger.State state;
    public final int currentValue;
    public final int referenceValue;

    public AttemptToReset(String circuitBreakerId, CircuitBreakerLogger.State state,
                          int currentValue, int referenceValue) {
        // Null id or state is rejected here at construction, which is why hashCode can call their
        // hashCode without a null guard.
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.circuitBreakerId = circuitBreakerId;
        this.state = state;
        this.currentValue = currentValue;
        this.referenceValue = referenceValue;
    }

    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        } else if (!(target instanceof AttemptToReset))
        {
            return false;
        } else {
            AttemptToReset other = (AttemptToReset) target;
            if (!Intrinsics.areEqual(this.circuitBreakerId, other.circuitBreakerId))
            {
                return false;
            } else if (this.state != other.state)
            {
                return false;
            } else if (this.currentValue != other.currentValue)
            {
                return false;
            } else {
                return this.referenceValue == other.referenceValue;
            }
        }
    }

    public final int hashCode() {
        // Fields are folded in the order equals checks them, and the running hash is multiplied by
        // 31 before each next field is added, so the same values in different fields give
        // different hashes.
        int idHash = this.circuitBreakerId.hashCode() * 31;
        int stateHash = (this.state.hashCode() + idHash) * 31;
        int currentValueHash = a_2.a(this.currentValue, stateHash, 31);
        return Integer.hashCode(this.referenceValue) + currentValueHash;
    }

    public final String toString() {
        return "AttemptToReset(circuitBreakerId=" + this.circuitBreakerId +
                ", state=" + this.state + ", currentValue=" + this.currentValue + ", referenceValue="
                + this.referenceValue + ')';
    }
}
