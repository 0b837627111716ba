package analytics;

import java.util.LinkedHashSet;

/**
 * The analytics hub: the sinks that get every event and the trackers that get the user's
 * properties and settings. eventTrackers and propertyTrackers are the same sets under the names
 * that the app's wiring fills them by.
 */
public class Analytics {
    public final LinkedHashSet<EventSink> sinks = new LinkedHashSet<>();
    public final LinkedHashSet<Tracker> trackers = new LinkedHashSet<>();
    public final LinkedHashSet eventTrackers = sinks;
    public final LinkedHashSet propertyTrackers = trackers;

    /** Hands the key and value to every tracker as the action says (property or setting). */
    public final void applyToTrackers(String key, Object value, TrackerAction action) {
        for (Tracker tracker : trackers) {
            action.apply(tracker, key, value);
        }
    }
}
