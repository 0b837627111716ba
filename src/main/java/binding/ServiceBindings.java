package binding;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The jumptaxi push events' tracker: how an event is made, given its parameters and sent. */
public final class ServiceBindings {
    public final Function3 addParameter;
    public final Function2 createEvent;
    public final Function1 eventConsumer;

    /**
     * createEvent and addParameter are fixed singletons; only eventConsumer comes from the caller.
     */
    public ServiceBindings(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
    }
}
