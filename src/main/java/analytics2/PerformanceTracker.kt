package analytics2

/**
 * Reports the app's performance events and user properties.
 */
interface PerformanceTracker

/**
 * The tracker of one analytics project: kind 0 sends to the jumptaxi project through its taxi
 * events, any other kind to the selvotec project through its work events.
 */
class PerformanceTrackerImpl(val kind: Int, val events: Any) : PerformanceTracker
