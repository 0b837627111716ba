package events;

/**
 * A listener that a library registers with the analytics connector for one event origin
 * (AnalyticsHook.registerListener).
 */
public interface ConnectorListener {
}
