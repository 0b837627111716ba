/*
 * Immutable event for one finished request of a circuit breaker, keyed by breaker id and request
 * id and carrying a response value from the logger's response type. equals and hashCode cover all
 * three fields, and toString prints each of them.
 */
package app.circuitbreaker;


import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RequestCompleted implements CircuitBreakerEvent {
    public final CircuitBreakerLogger.Event.RequestCompleted.Response response;
    public final String circuitBreakerId;
    public final String requestId;

    public RequestCompleted(String circuitBreakerId, String requestId,
                            CircuitBreakerLogger.Event.RequestCompleted.Response response) {
        // All three arguments are checked for null up front, so hashCode can dereference every
        // field.
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(response, "response");
        this.circuitBreakerId = circuitBreakerId;
        this.requestId = requestId;
        this.response = response;
    }

    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        } else if (!(target instanceof RequestCompleted))
        {
            return false;
        } else {
            RequestCompleted other = (RequestCompleted) target;
            if (!Intrinsics.areEqual(this.circuitBreakerId, other.circuitBreakerId))
            {
                return false;
            } else if (!Intrinsics.areEqual(this.requestId, other.requestId))
            {
                return false;
            } else {
                return this.response == other.response;
            }
        }
    }

    public final int hashCode() {
        // The breaker id's hash is multiplied by 31 and combined with the request id, and the
        // response hash is added last, following the field order that equals uses.
        return this.response.hashCode() +
                (h7_2.c(this.requestId, this.circuitBreakerId.hashCode() * 31, 31));
    }

    public final String toString() {
        return "RequestCompleted(circuitBreakerId=" + this.circuitBreakerId +
                ", requestId=" + this.requestId + ", response=" + this.response + ')';
    }
}
