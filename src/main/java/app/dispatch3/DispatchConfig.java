/*
 * Bundles three function objects for event tracking: the shared event factory as the binary
 * function, the put-parameter tracker action as the ternary one, and the given dispatcher as the
 * unary one.
 */
package app.dispatch3;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

public final class DispatchConfig {
    public final BinaryFunction binaryFn;
    public final TernaryFunction ternaryFn;
    public final UnaryFunction unaryFn;

    public DispatchConfig(EventDispatcher dispatcher, PropertySetter propertySetter) {
        EventFactory factory = EventFactory.FACTORY;
        TrackerAction action = TrackerAction.PUT_PARAM;
        binaryFn = factory;
        ternaryFn = action;
        unaryFn = dispatcher;
    }
}
