/*
 * Marker interface implemented by the statement navigation and error events; it declares no
 * members.
 */
package app.documents.state;

public interface StatementEvent {
}
