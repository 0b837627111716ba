package provider;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

/**
 * The withdrawal events kit that the withdrawal TaggedHolder holds with the withdrawal settings (tag 14 of ServiceFactory): how an event is made, given its parameters and sent to the app's analytics hub (the
 * same kit as binding.ServiceBindings).
 */
public final class DataProvider {
    public final BinaryFunction createEvent;
    public final TernaryFunction addParameter;
    public final UnaryFunction eventConsumer;

    public DataProvider(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
    }
}
