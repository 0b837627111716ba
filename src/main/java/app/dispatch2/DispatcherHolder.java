/*
 * Holds three function objects for analytics dispatch: the shared EventFactory.FACTORY as the
 * binary function, TrackerAction.PUT_PARAM as the ternary one, and the supplied EventDispatcher as
 * the unary one. The first two are the same for every instance; only ioDispatcher varies.
 */
package app.dispatch2;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

public final class DispatcherHolder {
    public final BinaryFunction mainDispatcher;
    public final TernaryFunction defaultDispatcher;
    public final UnaryFunction ioDispatcher;
    
    public DispatcherHolder(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        EventFactory eventFactory = EventFactory.FACTORY;
        TrackerAction trackerAction = TrackerAction.PUT_PARAM;
        this.mainDispatcher = eventFactory;
        this.defaultDispatcher = trackerAction;
        this.ioDispatcher = eventDispatcher;
    }
}
