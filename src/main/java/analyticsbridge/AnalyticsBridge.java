package analyticsbridge;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

/**
 * The reliability events kit of the circuit breakers (the logger's analytics): how an event is
 * made, given its parameters and sent to the app's analytics hub.
 */
public final class AnalyticsBridge {
    public final BinaryFunction createEvent;
    public final TernaryFunction addParameter;
    public final UnaryFunction eventConsumer;

    public AnalyticsBridge(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
    }
}
