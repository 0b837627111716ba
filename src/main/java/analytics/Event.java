package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics event: a name, a payload and its parameters.
 */
public final class Event {
    public final Object payload;
    public final String name;
    public final Map params;

    /**
     * Keeps the given map itself, not a copy, so later changes to it show through.
     */
    public Event(LinkedHashMap params, String name, Object payload) {
        this.name = name;
        this.payload = payload;
        this.params = params;
    }
}
