/*
 * Return type of ItemSource.bind; it adds no members to MessageState.
 */
package domain.source;

public interface SourceMarker extends MessageState {
}
