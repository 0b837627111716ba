/*
 * Groups three function objects. For every instance, storage is EventFactory.FACTORY and lookup is
 * TrackerAction.PUT_PARAM; only loader comes from the constructor, which sets it to the given
 * dispatcher.
 */
package app.builtins.init;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

public final class BuiltInsContainer {
    public final TernaryFunction lookup;
    public final UnaryFunction loader;
    public final BinaryFunction storage;

    public BuiltInsContainer(EventDispatcher dispatcher, PropertySetter setter) {
        EventFactory factory = EventFactory.FACTORY;
        TrackerAction action = TrackerAction.PUT_PARAM;
        this.storage = factory;
        this.lookup = action;
        this.loader = dispatcher;
    }
}
