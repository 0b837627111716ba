/*
 * Empty marker type implemented by AnalyticsEvent and PropertyEvent, letting both share one send
 * batch.
 */
package lf.analytics;

public interface Sendable {
}
