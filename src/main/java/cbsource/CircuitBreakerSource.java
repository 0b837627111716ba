package cbsource;

import app.identity2.ApiGateway;
import app.identity2.CircuitBreakerConfig;
import app.messaging.MessageHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The circuit breakers' settings (the interceptor's registry holds it second): the settings that
 * the app keeps (circuitbreaker.config.CircuitBreakerConfig, its defaults while none are stored), as
 * a flow that the interceptor reads on each request. The gateway is built over the settings API,
 * the kept settings and their mapper.
 */
public final class CircuitBreakerSource {
    public final ApiGateway useCase;
    public final MutableStateFlow configFlow;

    public CircuitBreakerSource(ApiGateway useCase) {
        this.useCase = useCase;
        circuitbreaker.config.CircuitBreakerConfig store = (circuitbreaker.config.CircuitBreakerConfig) ((MessageHandler) useCase.delegate).secondary;
        this.configFlow = StateFlowKt.MutableStateFlow(new CircuitBreakerConfig(store.isCircuitBreakerEnabled(),
                store.getFailureRateThreshold(), store.getWaitDurationInOpenState(), store.getSlidingWindowInterval(),
                store.getMinimumNumberOfCalls(), store.getPermittedNumberOfCallsInHalfOpenState()));
    }
}
