package app.analytics.providers;

/**
 * The MyTracker analytics sink: the app names only its class (AnalyticsHandlers lists it among the
 * sinks of the "X" system); the MyTracker SDK is not in this build, so no instance is made.
 */
public final class MyTrackerAnalytics {
    private MyTrackerAnalytics() {
    }
}
