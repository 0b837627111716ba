package binding;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

public final class ServiceBindings {
    public final TernaryFunction secondary;
    public final BinaryFunction primary;
    public final UnaryFunction transport;

    /**
     * primary and secondary are fixed singletons; only transport comes from the caller.
     */
    public ServiceBindings(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.primary = EventFactory.FACTORY;
        this.secondary = TrackerAction.PUT_PARAM;
        this.transport = eventDispatcher;
    }
}
