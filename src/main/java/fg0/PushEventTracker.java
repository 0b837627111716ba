package fg0;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The selvotec push events' tracker, as binding.ServiceBindings is the jumptaxi one: how an event
 * is made, given its parameters and sent to the app's analytics.
 */
public final class PushEventTracker {
    public final Function2 createEvent;
    public final Function3 addParameter;
    public final Function1 eventConsumer;

    public PushEventTracker(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
    }
}
