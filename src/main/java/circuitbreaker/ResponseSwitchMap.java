/*
 * Builds a lookup table once, at class initialisation, from each Response constant's ordinal to a
 * fixed case number. SUCCEEDED gets 1, BLOCKED gets 2 and FAILED gets 3. Any other constant keeps
 * the default of 0.
 */
package circuitbreaker;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

// Maps response ordinals to switch case numbers.
public abstract class ResponseSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$Event$RequestCompleted$Response;

    static {
        // The size comes from values() at runtime, so the table covers every constant present when
        // the class loads.
        int[] is = new int[CircuitBreakerLogger.Event.RequestCompleted.Response.values().length];
        // Each assignment has its own catch block. A constant absent at runtime raises
        // NoSuchFieldError, which is swallowed, so only that slot stays 0 and the remaining
        // entries are still filled.
        try {
            is[CircuitBreakerLogger.Event.RequestCompleted.Response.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CircuitBreakerLogger.Event.RequestCompleted.Response.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CircuitBreakerLogger.Event.RequestCompleted.Response.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$Event$RequestCompleted$Response = is;
    }
}
