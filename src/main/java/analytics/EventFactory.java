/*
 * Builds an Event from a name and a payload, with a fresh, empty LinkedHashMap for parameters that
 * TrackerAction kind 2 can then fill; FACTORY is the shared two-argument instance.
 */
package analytics;

import app.function.BinaryFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class EventFactory extends Lambda implements BinaryFunction {
    public static final EventFactory FACTORY = new EventFactory(2);

    public EventFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object str, Object obj) {
        String name = (String) str;
        return new Event(new LinkedHashMap(), name, obj);
    }
}
