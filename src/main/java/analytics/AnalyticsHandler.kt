package analytics

/** Marks a helper that the analytics calls are handed to. */
interface AnalyticsHandler
