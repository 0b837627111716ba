package analytics;

/**
 * The analytics hub under the name that the app's wiring builds it by.
 */
public final class AnalyticsHub extends Analytics {
}
