package primary;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

import java.util.Map;

/**
 * The primary events kit that TaggedProvider holds (tag 10 of ServiceFactory): how an event is made, given its parameters and sent to the app's analytics hub (the
 * same kit as binding.ServiceBindings).
 */
public final class Source {
    public final BinaryFunction createEvent;
    public final TernaryFunction addParameter;
    public final UnaryFunction eventConsumer;
    public final PropertySetter propertySetter;

    public Source(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
        this.propertySetter = propertySetter;
    }

    /**
     * Sets a user property on the analytics hub's trackers: its value is the schema's
     * "__alias_statist_value"; remove clears it (as eg0.WorkPerformanceAnalytics.MutateProperty).
     */
    public final void mutateProperty(String name, Map schema, Object operation, boolean remove) {
        propertySetter.invoke(name, remove ? null : schema.get("__alias_statist_value"), null, Boolean.TRUE);
    }
}
