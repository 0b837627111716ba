package cbtracking;

import app.mapping.PushSdkAdapter;

import java.util.Map;

import trackers.TrackerSet;

/** Hands the circuit breakers' events to the app's trackers as well. */
public final class TrackerBinding {
    public final TrackerSet trackerSet;
    public final PushSdkAdapter dispatcher;

    public TrackerBinding(TrackerSet trackerSet, PushSdkAdapter dispatcher) {
        this.trackerSet = trackerSet;
        this.dispatcher = dispatcher;
    }

    public final void track(String eventName, Map properties) {
        trackerSet.trackEvent(eventName, properties);
    }
}
