package kj

/**
 * Maps the app's performance analytics values onto the analytics projects' own event values.
 * The application receives it with its other analytics dependencies.
 */
class PerformanceAnalyticsMapper
