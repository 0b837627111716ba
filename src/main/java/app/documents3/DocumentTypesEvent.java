package app.documents3;

/**
 * Marker of the document types events (DismissEvent, RefreshEvent, ReloadEvent, RetryEvent).
 */
public interface DocumentTypesEvent {
}
