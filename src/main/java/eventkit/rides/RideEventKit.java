package eventkit.rides;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

/**
 * The authorization events kit of the rides project (AuthEventReporter's variant 0): how an event is made, given its parameters and sent to the app's analytics hub (the
 * same kit as binding.ServiceBindings).
 */
public final class RideEventKit {
    public final BinaryFunction createEvent;
    public final TernaryFunction addParameter;
    public final UnaryFunction eventConsumer;

    public RideEventKit(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
    }
}
