package analytics.taxi;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

/**
 * The request events of the jumptaxi analytics project: an event is created by name, gets its
 * parameters one by one and then goes to the consumer.
 */
public final class TaxiRequestsEvents {
    public final BinaryFunction createEvent;
    public final TernaryFunction addParameter;
    public final UnaryFunction eventConsumer;

    public TaxiRequestsEvents(BinaryFunction createEvent, TernaryFunction addParameter, UnaryFunction eventConsumer) {
        this.createEvent = createEvent;
        this.addParameter = addParameter;
        this.eventConsumer = eventConsumer;
    }

    /** The kit as the wiring builds it: the shared event factory and parameter setter, sent to the hub. */
    public TaxiRequestsEvents(analytics.EventDispatcher eventDispatcher, analytics.PropertySetter propertySetter) {
        this(analytics.EventFactory.FACTORY, analytics.TrackerAction.PUT_PARAM, eventDispatcher);
    }
}
