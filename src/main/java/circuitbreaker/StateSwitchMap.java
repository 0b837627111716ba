/*
 * Fills a table at class initialisation, indexed by State ordinal, with the case numbers OPEN 1,
 * CLOSED 2 and HALF_OPEN 3. Any other state stays 0.
 */
package circuitbreaker;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

// Maps state ordinals to switch case numbers.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$State;

    static {
        int[] is = new int[CircuitBreakerLogger.State.values().length];
        // A NoSuchFieldError for a constant absent at runtime is caught separately for each entry,
        // so only that slot stays 0 and class initialisation still completes.
        try {
            is[CircuitBreakerLogger.State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CircuitBreakerLogger.State.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CircuitBreakerLogger.State.HALF_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$State = is;
    }
}
