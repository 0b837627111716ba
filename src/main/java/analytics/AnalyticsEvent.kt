package analytics

/**
 * An analytics event of the app, sent under its name.
 */
interface AnalyticsEvent {
    val eventName: String
}
