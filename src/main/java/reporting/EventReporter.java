/*
 * Turns circuit breaker events into analytics. log matches the event's kind, picks an event name
 * and collects its parameters. It then builds an event through the bridge held as the analytics
 * handler's primary, tags it with a project key, adds each parameter and sends it. Finally it
 * hands the same name and parameters to trackerBinding. Events of any other kind go to the
 * superclass's log and are not reported here.
 */
package reporting;

import analyticsbridge.AnalyticsBridge;

import app.circuitbreaker.AttemptToReset;
import app.circuitbreaker.CircuitBreakerEvent;
import app.circuitbreaker.RequestCompleted;
import app.circuitbreaker.StateChanged;
import app.messaging.MessageHandler;
import app.storage2.SessionDao;
import app.utils.DataUtils;

import cbtracking.TrackerBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

/**
 * The circuit breakers' logger (the logger role of SessionDao that each breaker is given): each
 * event of a breaker is sent as a reliability event through the analytics kit (the triple's
 * primary) and handed to the app's trackers.
 */
public final class EventReporter extends SessionDao {
    public final MessageHandler analytics;
    public final TrackerBinding trackerBinding;

    public EventReporter(MessageHandler analytics, TrackerBinding trackerBinding) {
        super(-1);
        this.analytics = analytics;
        this.trackerBinding = trackerBinding;
    }

    @Override
    public void log(CircuitBreakerEvent event) {
        String name;
        // LinkedHashMap keeps put order, so the analytics event and the tracker get the parameters
        // in the order they are added below.
        Map<String, Object> parameters = new LinkedHashMap<>();
        if (event instanceof StateChanged) {
            StateChanged changed = (StateChanged) event;
            name = "circuitBreaker.stateChanged";
            parameters.put("circuitBreakerId", changed.circuitBreakerId);
            parameters.put("state", stateValue(changed.state));
        } else if (event instanceof AttemptToReset) {
            AttemptToReset attempt = (AttemptToReset) event;
            name = "circuitBreaker.attemptToReset";
            parameters.put("circuitBreakerId", attempt.circuitBreakerId);
            parameters.put("state", stateValue(attempt.state));
            parameters.put("currentValue", attempt.currentValue);
            parameters.put("referenceValue", attempt.referenceValue);
        } else if (event instanceof RequestCompleted) {
            RequestCompleted completed = (RequestCompleted) event;
            name = "circuitBreaker.requestCompleted";
            parameters.put("circuitBreakerId", completed.circuitBreakerId);
            parameters.put("requestId", completed.requestId);
            // The response's enum constant name is lowercased, so a constant named SUCCESS would
            // be sent as "success".
            parameters.put("response", completed.response.name().toLowerCase());
        } else {
            super.log(event);
            return;
        }
        // The cast expects analytics.primary to hold an AnalyticsBridge; any other value there
        // makes log throw ClassCastException.
        AnalyticsBridge kit = (AnalyticsBridge) analytics.primary;
        Object analyticsEvent = kit.createEvent.invoke(name, null);
        // The project parameter is added before the event's own parameters, so it comes first on
        // every reported event.
        kit.addParameter.invoke(analyticsEvent, "__project", "jumpcommon.reliability.circuitbreaker");
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            kit.addParameter.invoke(analyticsEvent, parameter.getKey(), parameter.getValue());
        }
        kit.eventConsumer.invoke(analyticsEvent);
        // The tracker receives the same name and map after the kit has sent the event.
        trackerBinding.track(name, parameters);
    }

    /**
     * Both the state change and reset events pass their state through DataUtils's toState and send
     * its value, so they report state in the same form.
     */
    private static String stateValue(CircuitBreakerLogger.State state) {
        return DataUtils.Companion.toState(state).getValue();
    }
}
