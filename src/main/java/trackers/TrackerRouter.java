package trackers;

import analytics.AnalyticsEvent;

import app.analytics.core.AnalyticsManager;
import app.queue.TaskQueue;

import java.util.ArrayDeque;
import java.util.Set;

import trackerconfig.TrackerConfig;

/**
 * The queue of the app's analytics events on their way to the trackers (AppMetrica and Firebase):
 * an offered event waits until the configuration is ready, then it and every event before it go
 * to each tracker in their order. poll takes the oldest event that still waits.
 */
public final class TrackerRouter implements TaskQueue {
    public final TrackerConfig trackerConfig;
    public final Set trackers;
    private final ArrayDeque<Object> pending = new ArrayDeque<>();

    public TrackerRouter(TrackerConfig trackerConfig, Set trackers) {
        this.trackerConfig = trackerConfig;
        this.trackers = trackers;
    }

    @Override
    public final synchronized boolean offer(Object value) {
        pending.add(value);
        if (trackerConfig.isReady()) {
            while (!pending.isEmpty()) {
                Object event = pending.poll();
                if (event instanceof AnalyticsEvent) {
                    for (Object tracker : trackers) {
                        ((AnalyticsManager) tracker).trackEvent((AnalyticsEvent) event);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final synchronized Object poll() {
        return pending.poll();
    }

    @Override
    public final synchronized boolean isEmpty() {
        return pending.isEmpty();
    }

    @Override
    public final synchronized void clear() {
        pending.clear();
    }
}
