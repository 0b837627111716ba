package trackers;

import app.analytics.core.AnalyticsManager;

import java.util.Map;
import java.util.Set;

/** The app's analytics trackers (AppMetrica and Firebase) as one: an event goes to each of them. */
public final class TrackerSet {
    public final Set trackers;

    public TrackerSet(Set trackers) {
        this.trackers = trackers;
    }

    public final void trackEvent(String eventName, Map properties) {
        for (Object tracker : trackers) {
            ((AnalyticsManager) tracker).trackEvent(eventName, properties);
        }
    }
}
