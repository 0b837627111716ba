/*
 * Acts as a three-argument function whose behaviour is picked by kind, shared through the
 * SET_PROPERTY, SET_SETTING and PUT_PARAM instances. For kinds 0 and 1, invoke casts its arguments
 * and calls apply.
 */
package analytics;

import app.function.TernaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a key/value pair to a tracker (kinds 0 and 1) or to an event's parameters (kind 2).
 */
public final class TrackerAction extends Lambda implements TernaryFunction {
    public static final TrackerAction SET_PROPERTY = new TrackerAction(0), SET_SETTING = new TrackerAction(1), PUT_PARAM = new TrackerAction(2);
    public final int kind;

    public TrackerAction(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * Kind 0 calls addString and every other kind calls addSetting; Tracker takes the value before
     * the key, so the argument order is swapped here.
     */
    public final void apply(Tracker tracker, String k, Object v) {
        switch (kind) {
            case 0: {
                tracker.addString(v, k);
                break;
            }
            default: {
                tracker.addSetting(v, k);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object tracker, Object k, Object v) {
        switch (kind) {
            case 0: {
                apply((Tracker) tracker, (String) k, v);
                break;
            }
            case 1: {
                apply((Tracker) tracker, (String) k, v);
                break;
            }
            default: {
                // A first argument that is not an Event throws ClassCastException, and the put
                // needs params to be a mutable map, as the LinkedHashMap from EventFactory is.
                Event event = (Event) tracker;
                String key = (String) k;
                event.params.put(key, v);
            }
        }
        return Unit.INSTANCE;
    }
}
