package events;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

/**
 * The replenishment events' tracker, as binding.ServiceBindings and fg0.PushEventTracker are the
 * push events' ones: how an event is made, given its parameters and sent to the app's analytics.
 */
public final class EventBuilder {
    public final BinaryFunction createEvent;
    public final TernaryFunction addParameter;
    public final UnaryFunction eventConsumer;

    public EventBuilder(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY::invoke;
        this.addParameter = TrackerAction.PUT_PARAM::invoke;
        this.eventConsumer = eventDispatcher::invoke;
    }
}
